/*
 * Shows a two-button confirmation dialog built from the dialog_permission layout and reports the
 * choice to one optional listener. initView wires both buttons to onClick, which closes the dialog
 * first and then calls onCancel or onConfirm if setListener has supplied a listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPermissionBinding;

import sshy.kesw.oaqt.R;

import stark.common.basic.base.BaseSmartDialog;

public class PermissionDialog extends BaseSmartDialog<DialogPermissionBinding> implements View.OnClickListener {

    private PermissionDialogListener listener;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvPermissionCancel.setOnClickListener(this);
        mDataBinding.tvPermissionConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses before calling back, so a listener that opens another screen or
        // dialog does so with this one already closing. With no listener set, a tap only closes
        // the dialog.
        switch (view.getId()) {
            case R.id.tvPermissionCancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tvPermissionConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }
}
