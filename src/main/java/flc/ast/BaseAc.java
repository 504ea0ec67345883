/*
 * Gives every screen one typed binding, a reference to itself as the context, at most one progress
 * dialog at a time, and two hooks that pass statistics events on. Subclasses register this as
 * their click and item listener. A subclass that overrides onClick for some ids and passes the
 * rest to super.onClick still reaches onClickCallback for those ids.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and
 * initData(). Clicks the subclass doesn't take go to onClickCallback, item taps to
 * onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Set in onCreate(Bundle) just before initView(), and null until then.
     */
    protected T mDataBinding;
    /**
     * The activity itself, kept for code that needs a Context or an Activity, such as dialogs and
     * adapters.
     */
    protected Activity mContext;
    /**
     * The progress dialog now showing, or null; showDialog and dismissDialog keep it to at most
     * one.
     */
    private ProgressDialog mDialog;

    /**
     * Returns the layout resource id to bind. It shares its name with the framework
     * onCreate(Bundle) and differs only in its parameters.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView(), which reaches the views through mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Does nothing by default; subclasses override it for the ids they handle.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Dismisses any earlier dialog first, so repeated calls don't lose the reference to a dialog
     * that is still showing.
     */
    public void showDialog(String text) {
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, text);
    }

    /**
     * Does nothing when no dialog is showing, so result callbacks can call it without checking.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Both hooks pass this activity and the given container view to the shared EventStatProxy
     * instance.
     */
    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
