package com.bellabex.starcraft;

import android.app.Activity;

/**
 * 游戏主界面的占位类
 */
public class MainActivity extends Activity {
}
