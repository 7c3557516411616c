/*
 * Shows a full-screen, landscape splash screen with a countdown and then opens MainActivity.
 * onCreate posts message 0 one second out. Each time MyHandler receives it, getCount lowers the
 * shared count, the text shows the new value, and the message is posted again until the count
 * reaches zero. With count starting at 5, the screen shows 4, 3, 2, 1, 0; at 2 the background
 * turns black and the image is swapped.
 */
package com.bellabex.starcraft;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends Activity {

    //倒计时时间
    private int count = 5;

    private FrameLayout frame;
    private ImageView imgView;
    private TextView textView;
    private Animation animation;

    private Handler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        //控件
        frame = findViewById(R.id.frame);
        imgView = findViewById(R.id.img);
        imgView.setImageResource(R.drawable.ky);
        textView = findViewById(R.id.textView);

        animation = AnimationUtils.loadAnimation(WelcomeActivity.this,R.anim.animation_text);

        //设置延迟
        handler.sendEmptyMessageDelayed(0, 1000);
        //横屏
        setRequestedOrientation(ActivityInfo
                .SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending message 0 stops further ticks, so a destroyed activity does not
        // keep updating views or launch MainActivity.
        handler.removeMessages(0);
    }

    class MyHandler extends Handler {
        WeakReference<WelcomeActivity> mActivity;

        MyHandler(WelcomeActivity activity) {
            mActivity = new WeakReference<WelcomeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WelcomeActivity theActivity = mActivity.get();
            if (msg.what == 0) {
                // getCount has side effects: when it returns 0 it has already started MainActivity
                // and called finish, before the text is set.
                int remaining = theActivity.getCount();
                textView.setText(remaining + "");
                // Not posting at zero ends the countdown, so the launch happens only once.
                if(remaining!=0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
                if(remaining==2){
                    frame.setBackgroundColor(Color.BLACK);
                    imgView.setImageResource(R.drawable.max);
                }
                // Resetting lets the same animation replay from its start on every tick.
                animation.reset();
                textView.startAnimation(animation);
            }
        }
    }

    /**
     * Decrements count, then on reaching zero starts MainActivity and finishes this activity.
     */
    private int getCount() {
        count--;
        if (count == 0) {
            Intent intent = new Intent(WelcomeActivity
                    .this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return count;
    }
}
