/*
 * Keeps both tab fragments added in one container and switches between them by show and hide
 * rather than replacing them, so each keeps its state. The camera entry first shows
 * PermissionDialog; only on confirm does it request the camera permission, and it opens
 * ShotActivity only once that is granted. The record entries set PicRecordActivity's static
 * recordType before starting it.
 */
package flc.ast;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.PicRecordActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.PermissionDialog;
import flc.ast.fragment.PicEditFragment;
import flc.ast.fragment.TemplateFragment;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The start: the edit page and the template page under two tabs, and the entries for the camera
 * page and the picture and video records.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Both fragments are created once in initView and kept for the life of the activity; showPage
     * only changes which one is visible.
     */
    private Fragment mPicEditFragment;
    private Fragment mTemplateFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPicEditFragment = new PicEditFragment();
        mTemplateFragment = new TemplateFragment();
        // commitNow runs both adds before initData, so both fragments are attached when showPage
        // shows one and hides the other.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomePage, mPicEditFragment)
                .add(R.id.flHomePage, mTemplateFragment)
                .commitNow();
        mDataBinding.tvHomeEdit.setOnClickListener(this);
        mDataBinding.tvHomeTemplate.setOnClickListener(this);
        mDataBinding.tvHomeShot.setOnClickListener(this);
        mDataBinding.tvHomePicRecord.setOnClickListener(this);
        mDataBinding.tvHomeVideoRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts on the edit tab. Both fragments are added to the same container and stay visible
        // on top of each other until one is hidden.
        showPage(true);
    }

    /**
     * true shows the edit fragment and marks its tab as selected; false does the reverse. For
     * example, showPage(false) selects tvHomeTemplate and hides the edit fragment.
     */
    private void showPage(boolean edit) {
        mDataBinding.tvHomeEdit.setSelected(edit);
        mDataBinding.tvHomeTemplate.setSelected(!edit);
        getSupportFragmentManager().beginTransaction()
                .show(edit ? mPicEditFragment : mTemplateFragment)
                .hide(edit ? mTemplateFragment : mPicEditFragment)
                .commitNow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either tab passes whether it was the edit tab, so a tap on the template tab gives
        // showPage(false).
        if (id == R.id.tvHomeEdit || id == R.id.tvHomeTemplate) {
            showPage(id == R.id.tvHomeEdit);
        } else if (id == R.id.tvHomeShot) {
            // Denying the permission or cancelling the dialog leaves the user on this screen.
            PermissionDialog dialog = new PermissionDialog(mContext);
            dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onConfirm() {
                    StkPermissionHelper.permission(Manifest.permission.CAMERA)
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(ShotActivity.class);
                                }
                            }).request();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else {
            // Of the five views registered in initView, only the two record buttons reach this
            // branch: the picture record gives 11 and the video record gives 12. The static value
            // must be set before the start, because PicRecordActivity reads it.
            PicRecordActivity.recordType = id == R.id.tvHomePicRecord ? 11 : 12;
            startActivity(PicRecordActivity.class);
        }
    }
}
