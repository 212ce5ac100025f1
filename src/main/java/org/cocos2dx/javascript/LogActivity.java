package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.xiaoao.pixelmonster.m4399.R;

/**
 * Splash screen: it waits one 1500 ms delay, then opens AppActivity and closes itself.
 */
public class LogActivity extends Activity {
	public ImageView logview;

	/**
	 * Used only to post and remove the runnable; no messages are handled here.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
		}
	};

	int ticks = 0;
	/**
	 * The first run happens at once from onCreate and sets ticks to 1, which schedules one more
	 * run 1500 ms later. That run reaches 2, opens the game and finishes.
	 */
	Runnable timerRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				ticks++;
				if (ticks < 2) {
					handler.postDelayed(timerRunnable, 1500);
				} else if (ticks == 2) {
					// 删除定时器的组件
					handler.removeCallbacks(timerRunnable);
					// 进入游戏界面
					go();
					// 注销当前窗口
					finish();
				} else if (ticks >= 3) {
					// 删除定时器的组件
					handler.removeCallbacks(timerRunnable);
					// 进入游戏界面
					go();
					// 注销当前窗口
					finish();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	};

	public void go() {
		startActivity(new Intent(LogActivity.this, AppActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window window = getWindow();
		// 全屏显示
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 禁止休眠
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.log);
		logview = findViewById(R.id.startlogo);

		// 开启计时器
		handler.post(timerRunnable);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(timerRunnable);
	}

}
