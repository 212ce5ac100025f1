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
	Handler JF_OC_handler = new Handler() {
		public void handleMessage(Message msg) {
		}
	};

	int lefttime = 0;
	/**
	 * The first run happens at once from onCreate and sets lefttime to 1, which schedules one more
	 * run 1500 ms later. That run reaches 2, opens the game and finishes.
	 */
	Runnable CD_OC_Runnable = new Runnable() {
		@Override
		public void run() {
			try {
				lefttime++;
				if (lefttime < 2) {
					JF_OC_handler.postDelayed(CD_OC_Runnable, 1500);
				} else if (lefttime == 2) {
					// 删除定时器的组件
					JF_OC_handler.removeCallbacks(CD_OC_Runnable);
					// 进入游戏界面
					go();
					// 注销当前窗口
					finish();
				} else if (lefttime >= 3) {
					// 删除定时器的组件
					JF_OC_handler.removeCallbacks(CD_OC_Runnable);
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
		Intent intent = new Intent(LogActivity.this, AppActivity.class);
		startActivity(intent);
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
		logview = (ImageView) findViewById(R.id.startlogo);

		// 开启计时器
		JF_OC_handler.post(CD_OC_Runnable);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		JF_OC_handler.removeCallbacks(CD_OC_Runnable);
	}

}
