/*
 * Supplies the fragment_template layout and page type 3 to the shared fragment base. Its data and
 * view setup are empty, so the page shows only its layout.
 */
package flc.ast.fragment;

import flc.ast.databinding.FragmentTemplateBinding;

import sshy.kesw.oaqt.R;

import stark.common.basic.base.BaseNoModelFragment;

public class TemplateFragment extends BaseNoModelFragment<FragmentTemplateBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_template;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
