/*
 * Shared base for the app's activities: each instance adds itself to one static list in onCreate
 * and removes itself in onDestroy, so exitApp can finish every activity still registered. Each
 * activity also owns one lazily built loading dialog, shown by showProgressDialog, cancelled by
 * dismissProgressDialog and dismissed in onDestroy if still visible.
 */
package com.android.xinmanyirong;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.android.xinmanyirong.widge.XSProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
    /**
     * Static, so one list is shared by all subclasses; an entry lives from onCreate to onDestroy.
     */
    private static List<Activity> list = new ArrayList<Activity>();
    private XSProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle arg0) {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        list.add(this);
        // Runs before super.onCreate and so before any subclass setContentView, which Android
        // requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐去标题栏
        super.onCreate(arg0);
    }

    // 遍历列表中的Activity并finish
    protected void exitApp() {
        for (Activity activity : list) {
            activity.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void showProgressDialog() {
        // Built once per activity; later calls only show the existing dialog again.
        if (loadingDialog == null) {
            loadingDialog = XSProgressDialog.show(BaseActivity.this, null, "正在请求数据",
                    true, false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    loadingDialog.dismiss();
                }
            });
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//展示进度
        }
    }

    public void dismissProgressDialog() {
        // Skipped while the activity is finishing; onDestroy dismisses the dialog in that case.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();//退出进度
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        list.remove(this);
        super.onDestroy();
    }
}
