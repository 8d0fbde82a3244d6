package app.main.handlers;

import android.view.View;
import android.widget.Button;

import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.R;

import b.b.c.d_2;

public class LimitDialogTask implements Runnable {
    public final SplashVersionCallback owner;

    @Override
    public void run() {
        SplashActivity activity = owner.activity;
        d_2.a_2 builder = new d_2.a_2(activity);
        // Inflated with no root, so layout params on the layout's root are not applied. The view
        // is handed to the dialog after show().
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_splash_limit, null);
        Button button = (Button) view.findViewById(R.id.buttonOk);
        d_2 dialog = builder.a();
        dialog.show();
        dialog.a().v(view);
        button.setOnClickListener(new ShareAndroidIdClickListener(activity, dialog));
        // LimitDialogDismissListener runs however the dialog closes, including through the OK
        // button.
        dialog.setOnDismissListener(new LimitDialogDismissListener(activity));
    }

    public LimitDialogTask(SplashVersionCallback owner) {
        this.owner = owner;
    }
}
