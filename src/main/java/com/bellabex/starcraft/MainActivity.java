package com.bellabex.starcraft;

import android.app.Activity;

/**
 * 游戏主界面的占位类(游戏本身不在这些源码中)
 */
public class MainActivity extends Activity {
}
