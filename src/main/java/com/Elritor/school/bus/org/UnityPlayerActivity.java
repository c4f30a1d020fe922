/*
 * Hosts the Unity player as the activity's whole content view and connects it to a game-center SDK
 * for login, real-name lookup and exit, and to an ad SDK for banner, reward-video, interstitial
 * and native ads. onCreate builds the player, starts login and, on all days except a listed pair,
 * requests a banner. Lifecycle, key, touch and memory events are forwarded to the player.
 * Unity-side calls such as WasSeen or StartAD set shared fields and post work to the UI thread,
 * and results go back through UnityPlayer.UnitySendMessage. JiLiJiaZa limits reward-ad retries
 * after a failure, and YuanshengShow keeps Yuansheng from starting a second native request while
 * one is pending or shown.
 */
package com.Elritor.school.bus.org;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Elritor.school.bus.org.privacyview.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerActivity extends Activity
{
	/**
	 * Sent to Unity by SetEmail only while ShowEmail is true; otherwise "-1" is sent in its place.
	 */
	public static final String EmailNum = "10000000"; //客服邮箱号码
	/**
	 * ShowEmail, ShowPolicy and ShowMoreGame are read by SetEmail, SetPolicy and SetMoreGame; when
	 * a flag is false, that method replies "-1".
	 */
	public static boolean ShowEmail = true;             //是否显示客服邮箱
	public static boolean ShowPolicy = true;            //是否显示隐私政策
	public static boolean ShowMoreGame = true;          //是否显示游戏合集
	String AllHelpAdsIndex;
	public String TAG="TAG";
	/**
	 * Set to this in onCreate and used by callbacks and runOnUiThread posts, so any method that
	 * uses it assumes onCreate has already run.
	 */
	public UnityPlayerActivity mActivity;
	public int QuanPingIndex;
	public boolean FullScreenisTrue;
	/**
	 * True allows one automatic reload after a reward-ad load failure; the failure handler clears
	 * it and timer2 sets it back after 2000 ms.
	 */
	public boolean JiLiJiaZa;                             //激励广告加载失败后是否允许重新加载
	public boolean yuanshenge;
	/**
	 * Inflated again for every native-ad success; the close listener detaches it from its parent.
	 */
	public RelativeLayout nativeView;		   //原生广告内容布局
	private boolean panduan = false;
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable
	private long startTime = 0;

// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The "unity" extra passes through updateUnityCommandLineArguments and is written back
		// into the intent before the player is created.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);

		mActivity = this;
		// The player fills the content view; the banner and native overlays are layered on top of
		// it later with addContentView.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		FullScreenisTrue=true;
		JiLiJiaZa=true;
		yuanshenge=false;

		// Login calls itself again on every failure, and on success it queries verified info
		// through shiming.
		Login();

		// GetTime returns today's local date as yyyy-MM-dd; on either listed day no banner is
		// requested, and on every other day ShowBanner runs.
		if (GetTime().equals("2022-08-02") || GetTime().equals("2022-08-03"))
		{

		}else
		{
			ShowBanner();
		}

	}

	//游戏中台登录函数
	public void Login() {

		// onFailure calls Login again directly, with no limit and no delay between attempts.
		GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
			@Override
			public void onSuccess (String token) {
				// 登录成功
				shiming();
			}
			@Override
			public void onFailure (String resultMsg, int resultCode) {
				// 登录失败，重新登录
				Login();
			}
		});
	}
	//游戏中台认证函数
	public  void shiming() {
		GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
			@Override
			public void onSuccess (String output) {
				// 查询实名信息成功
				try {
					// The parsed number is not stored; a non-numeric output only prints a stack
					// trace.
					Integer.parseInt(output);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure (String resultMsg, int resultCode) {
			}
		});

	}

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Keep the latest intent available to the Unity side.
        setIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // The player is stopped first, then the last native ad is released, and super.onDestroy
        // runs last.
        mUnityPlayer.quit();

        // mNativeAd stays null until ShowYuansheng has run at least once.
        if (mNativeAd != null){
            mNativeAd.destroyAd();
        }

        super.onDestroy();
    }

    @Override protected void onPause ()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override protected void onResume ()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override protected void onStart ()
    {
        super.onStart();
    }

    @Override protected void onStop ()
    {
        super.onStop();
    }

    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is passed on to the player; all other trim levels stop
        // at super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events are injected here; other key events follow normal dispatch
        // into onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Every key-up is injected into the player, including volume and back.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		// Every branch below returns true, so no key-down ever reaches the Unity player. Volume
		// keys change the music stream directly and show the system volume UI.
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				audioManager.adjustStreamVolume(
						AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE,
						AudioManager.FLAG_SHOW_UI
				);
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audioManager.adjustStreamVolume(
						AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER,
						AudioManager.FLAG_SHOW_UI
				);
				return true;
			default:
				// Back opens the game-center exit dialog. The ad manager is shut down and the
				// process ends only if the user chooses exit.
				if ( KeyEvent.KEYCODE_BACK == keyCode) {
					//返回直接退出游戏所有界面
					GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
						// 用户选择退出游戏时回调exitGame方法
						@Override
						public void exitGame () {
							//退出游戏
							MobAdManager.getInstance().exit(UnityPlayerActivity.this);
							finish();
							System.exit(0);
						}
					});
				}
				// Any other key-down is consumed too, whether or not it is back.
				return true;
		}
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


	//激励广告重新加载冷却
	public void timer2(){
		// A new Timer is made on each call. When JiLiJiaZa is false, the task sets it to true
		// after 2000 ms on the timer's thread and cancels the timer. Otherwise the timer is
		// cancelled without scheduling anything.
		final  Timer timer = new Timer();
		// 两秒后重新允许加载激励广告
		if(JiLiJiaZa==false)
		{
			timer.schedule (new TimerTask () {
				public void run () {
					JiLiJiaZa=true;
					timer.cancel ();
				}
			}, 2000);
		}else{
			timer.cancel ();
		}
	}

	//SetEmail(1): 客服邮箱
	public void SetEmail(String JieShouControllerName,String JieShouFunName,String JieShouControllerCanshu){
		Log.e(TAG, "配置客服邮箱");
		if (ShowEmail)
		{
			// The third parameter is not read; Unity receives either EmailNum or "-1" on the named
			// object and method.
			UnityPlayer.UnitySendMessage(JieShouControllerName,JieShouFunName,EmailNum);
		}else
		{
			UnityPlayer.UnitySendMessage(JieShouControllerName,JieShouFunName,"-1");
		}
	}

	//SetPolicy(2): 隐私政策
	public void SetPolicy(String JieShouControllerName,String JieShouFunName,String JieShouControllerCanshu){
		Log.e(TAG, "配置隐私政策");
		// While ShowPolicy is true nothing is sent to Unity; only the false branch replies, with
		// "-1".
		if (ShowPolicy)
		{

		}else
		{
			UnityPlayer.UnitySendMessage(JieShouControllerName,JieShouFunName,"-1");
		}
	}

	//SetMoreGame(3): 更多精彩
	public void SetMoreGame(String JieShouControllerName,String JieShouFunName,String JieShouControllerCanshu){
		Log.e(TAG, "配置更多精彩");
		// Same pattern as SetPolicy: no reply while ShowMoreGame is true.
		if (ShowMoreGame)
		{

		}else
		{
			UnityPlayer.UnitySendMessage(JieShouControllerName,JieShouFunName,"-1");
		}
	}

	//SHOW Policy(4): 调用隐私政策
	public void Policy(){
		Log.e(TAG, "打开隐私政策");
        // Relies on mActivity, which onCreate sets.
        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
        startActivity(intent);
	
	}

	//ShowExit(5): 退出游戏
	public void UnityExit(){
		//返回直接退出游戏所有界面
		GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() {
			// 用户选择退出游戏时回调exitGame方法
			@Override
			public void exitGame () {
				//退出游戏
				MobAdManager.getInstance().exit(mActivity);
				// Unlike Exit and the back key, this path ends the process through
				// AppUtil.exitGameProcess instead of finish followed by System.exit.
				AppUtil.exitGameProcess(mActivity);
			}
		});

	}

	//ShowMoreGame(6): 调用游戏合集窗口
	public void MoreGame(){
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}

	//本地获取当前时间接口
	public String GetTime(){
		//创建日期格式化类
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		// A new formatter on each call uses the default locale and time zone, so the string is the
		// device's local day, which callers compare with fixed yyyy-MM-dd strings.
		return formatter.format(new Date());
	}

	/*
	 * 广告区域
	 * 
	 */

	//接收广告回调参数
	String VideoIndex;
	/**
	 * WasSeen, Rewar2X, Credits and Coins each set VideoIndex to "0" through "3" and then build
	 * and load a fresh reward video on the UI thread. onVideoPlayComplete reads the index to pick
	 * the Unity receiver, so a second call before completion overwrites the first one's index.
	 */
	public void WasSeen() {
		Log.e(TAG, "WasSeen: ");

		VideoIndex = "0";
		mActivity.runOnUiThread(new Runnable(){
			public void run()
			{
				initData();
			}
		});

	}

	public void Rewar2X() {
		Log.e(TAG, "Rewar2X: ");

		VideoIndex = "1";
		mActivity.runOnUiThread(new Runnable(){
			public void run()
			{
				initData();
			}
		});

	}

	public void Credits() {
		Log.e(TAG, "Credits: ");

		VideoIndex = "2";
		mActivity.runOnUiThread(new Runnable(){
			public void run()
			{
				initData();
			}
		});

	}
	public void Coins() {
		Log.e(TAG, "Coins: ");

		// Index "3" ends in the same Unity message as "2".
		VideoIndex = "3";
		mActivity.runOnUiThread(new Runnable(){
			public void run()
			{
				initData();
			}
		});

	}
	/**
	 * 原生广告区域
	 * 
	 */
	public void StartAD() {
		// All five ad-point methods only log and call Yuansheng, so they share its day check and
		// YuanshengShow gate.
		Log.e(TAG, "游戏启动广告点: ");
        Yuansheng();
	}
	public void MessionAD() {
		Log.e(TAG, "任务提示广告点: ");
        Yuansheng();
	}
	public void PauseAD() {
		Log.e(TAG, "暂停及30秒弹窗广告点: ");
        Yuansheng();
	}
	public void FailAD() {
		Log.e(TAG, "任务失败广告点: ");
        Yuansheng();
	}
	public void FinishedAD() {
		Log.e(TAG, "歌曲完成广告点: ");
        Yuansheng();
	}

	public void Yuansheng(){
		Log.e(TAG, "原生: ");
		// On the listed days nothing is shown. Otherwise YuanshengShow is cleared before the
		// UI-thread post, so calls arriving before a callback resets it are ignored.
		if (GetTime().equals("2022-08-08") || GetTime().equals("2022-08-09") || GetTime().equals("2022-08-10"))
		{

		}else
		{
			if (YuanshengShow)
			{
				YuanshengShow = false;
				mActivity.runOnUiThread(new Runnable(){
					public void run()
					{
						ShowYuansheng();
					}
				});
			}
		}
	}

	//退出游戏
	public void  Exit() {
		//返回直接退出游戏所有界面
		GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
			// 用户选择退出游戏时回调exitGame方法
			@Override
			public void exitGame () {
				//退出游戏
				MobAdManager.getInstance().exit(UnityPlayerActivity.this);
				// finish and System.exit run right after the ad SDK's exit, ending the process
				// immediately.
				finish();
				System.exit(0);
			}
		});
	}

	//初始化广告
	public void  initData() {

		InitParams params = new InitParams.Builder().build();
		// This is the only MobAdManager.init call in the class, and it runs again on every
		// reward-video request.
		MobAdManager.getInstance().init(this,"YOUR_APP_ID",params);

		//激励广告
		mRewardVideoAd = new RewardVideoAd(UnityPlayerActivity.this, "YOUR_REWARD_VIDEO_POS_ID", new IRewardVideoAdListener() {

			// The video is shown as soon as loading succeeds; no separate show call exists.
			@Override
			public void onAdSuccess() {
				//广告加载成功时回调，表示激励视频广告请求成功，可以进行展示
				mRewardVideoAd.showAd();
			}

			public void onAdFailed(String message) {
				Log.e(TAG, "onAdFailed: 广告加载失败+再次调用" + message);
				Toast.makeText(mActivity, "视频广告请求失败，请稍后再试", Toast.LENGTH_SHORT).show();
				// Example: a load fails with JiLiJiaZa true, so initData sends one new request,
				// the flag is cleared, and timer2 restores it 2000 ms later. If the retry also
				// fails within those two seconds, only the toast appears and no further request is
				// made.
				if(JiLiJiaZa==true)
				{
					initData();
					JiLiJiaZa=false;
					timer2();
				}
			}
			@Override
			public void onAdFailed(int errorCode, String message) {
				Log.e(TAG, "onAdFailed: "+errorCode+message);
			}

			@Override
			public void onVideoPlayStart() {

			}

			// This callback only logs; Unity is told about rewards only in onVideoPlayComplete.
			@Override
			public void onReward(Object... args) {
				//视频播放过程中给用户奖励时回调
				Log.e(TAG, "onVideoPlayComplete: 回调");

			}

			@Override
			public void onVideoPlayComplete() {

				//视频播放完成时回调
				Log.e(TAG, "onVideoPlayComplete: 回调");
				//Unity，广告观看完毕.
				if (VideoIndex == "0")
				{
					// Indexes "0" and "1" reach different popups' VideoRewardWasSeen; "2" and "3"
					// both send VideoWatchedCredits to CoinsShopPopup.
					UnityPlayer.UnitySendMessage("SOSPopup", "VideoRewardWasSeen","");
				}else if (VideoIndex == "1")
				{
					UnityPlayer.UnitySendMessage("LevelCompletePopup", "VideoRewardWasSeen","");
				}else if (VideoIndex == "2")
				{
					UnityPlayer.UnitySendMessage("CoinsShopPopup", "VideoWatchedCredits","");
				}else if (VideoIndex == "3")
				{
					UnityPlayer.UnitySendMessage("CoinsShopPopup", "VideoWatchedCredits","");
				}

			}

			@Override
			public void onVideoPlayError(String message) {
				//视频播放失败回调
				Log.e(TAG, "onVideoPlayError: "+message);
			}

			@Override
			public void onAdClick(long price) {

				//点击广告时回调

			}

			@Override
			public void onVideoPlayClose(long playTime) {

				//视频播放关闭时回调

			}

			@Override
			public void onLandingPageOpen() {

				//落地页打开时回调
			}

			@Override
			public void onLandingPageClose() {

				//关闭落地页时回调
			}
		});
		// The total fetch timeout is 3000 ms; loadAd starts the request, and success goes straight
		// to showAd.
		RewardVideoAdParams rewardVideoParams = new RewardVideoAdParams.Builder()
				.setFetchTimeout(3000)    //拉取广告的总超时时间
				.build();
		mRewardVideoAd.loadAd(rewardVideoParams);

	}

	/*
	*全屏广告
	*
	* */
	private void init() {


		//全屏视频广告
		mInterstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_POS_ID");
		// The interstitial is shown from onAdReady as soon as it loads, and its failure callbacks
		// do nothing.
		mInterstitialAd.setAdListener(new IInterstitialAdListener() {

			@Override
			public void onAdReady() {
				mInterstitialAd.showAd();
			}

			@Override
			public void onAdShow() {

				//广告显示
			}

			@Override
			public void onAdFailed(int errorCode, String message) {
			}

			@Override
			public void onAdFailed(String message) {
				//广告失败回调
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClose() {
				//广告关闭
			}
		});
		mInterstitialAd.loadAd();
	}
    /*
    *bannerAD
    *
    * */
    private BannerAd mBannerAd;
    
    private RelativeLayout mAdContainer;
    private LinearLayout adMiniLayout;
    private InterstitialAd mInterstitialAd;
    private RewardVideoAd mRewardVideoAd;
    public void ShowBanner() {
        // A horizontal LinearLayout pinned top-center over the Unity view holds the banner view.
        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);

        mAdContainer =  findViewById(R.id.ad_container);
        mBannerAd = new BannerAd(this, "YOUR_BANNER_POS_ID");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String message) {
				Log.e(TAG, "onAdFailed: "+message);
            }

            @Override
            public void onAdFailed(int errorCode, String message) {
				Log.e(TAG, "onAdFailed: "+message+message);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
            }
        });

        View adView = mBannerAd.getAdView();
        // If getAdView returns null, nothing is added to the screen, but loadAd below still runs.
        if (adView != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            addContentView(adMiniLayout, lp);


            adMiniLayout.addView(adView);
        }
        mBannerAd.loadAd();
    }

    /*
    * yuanshengAD
    * */
    private NativeAd mNativeAd;
    private  INativeAdData mINativeAdData;
    /**
     * Needs ImageLoader to be initialised; ShowYuansheng does that before creating the ad whose
     * listener calls this.
     */
    private void showImage(String url, ImageView iv) {
        ImageLoader.getInstance().displayImage(url,iv);
    }

	public void loadAd() {
		// Reloads only an ad that ShowYuansheng already created; the listener from that call
		// handles the result.
		if (mNativeAd != null) {
			mNativeAd.loadAd();
		}
	}

	public void ShowYuansheng(){
		Log.e(TAG, "showAd: ");
		// ImageLoader is initialised on every call, before the listener can reach showImage.
		ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
		ImageLoader.getInstance().init(config);
		// The previous ad is released first, so only one NativeAd is alive at a time; onDestroy
		// releases the last one.
		if (mNativeAd != null) {
			mNativeAd.destroyAd();
		}
		mNativeAd = new NativeAd(this, "YOUR_NATIVE_POS_ID", new INativeAdListener() {
			@Override
			public void onAdSuccess(List<INativeAdData> adList) {
				Log.e(TAG, "onAdSuccess: ");
				// Only the first ad is used. An empty or null list leaves nothing to show.
				if (adList != null && adList.size() > 0) {
					mINativeAdData = adList.get(0);
				} else {
					mINativeAdData = null;
				}
				// A new overlay is inflated for each result, including invalid ones, which are
				// never attached.
				nativeView = (RelativeLayout)LayoutInflater.from(mActivity).inflate(R.layout.activity_native_advance_text_img_640_320,null);  //原生的背景框
				if (mINativeAdData != null && mINativeAdData.isAdValid()) {
					nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
					// 图片区域
					if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
						// Only the first image file is displayed.
						INativeAdFile imgFile = mINativeAdData.getImgFiles().get(0);
						ImageView img =  nativeView.findViewById(R.id.img_iv);
						showImage(imgFile.getUrl(), img);

					}
					// 图标区域
					if (mINativeAdData.getLogoFile() != null) {
						ImageView logoView = nativeView.findViewById(R.id.logo_iv);
						showImage(mINativeAdData.getLogoFile().getUrl(), logoView);
					}

					// 标题文本区域
					TextView titleView = nativeView.findViewById(R.id.title_tv);
					// A null title, description or button text is shown as an empty string.
					titleView.setText(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");

					// descview
					TextView descView = nativeView.findViewById(R.id.desc_tv);
					descView.setText(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

					// 行动点描述文本区域
					Button clickBn= nativeView.findViewById(R.id.click_bn);
					clickBn.setText(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
					// This listener only logs; onAdClick is reported only from the container's
					// listener below.
					clickBn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Log.e(TAG, "onClick: "+view);
						}
					});

					//关闭按钮区域
					nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Closing hides the container, removes the overlay view, and allows a
							// new request again.
							nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
							((ViewGroup) nativeView.getParent()).removeView(nativeView);
							Log.e(TAG, "onClick: "+view);
							// Reset only after the overlay is removed, so the next ad point can
							// request a new native ad.
							YuanshengShow = true;
						}
					});

					//广告布局区域
					nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Passes the clicked view to the SDK's click report.
							mINativeAdData.onAdClick(view);
							Log.e(TAG, "onClick: "+view);
						}
					});
					// 广告曝光上报
					mINativeAdData.onAdShow(nativeView.findViewById(R.id.native_ad_container));
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
					lp.gravity = Gravity.TOP;
					// The ad is added as a full-screen layer on top of the Unity view until it is
					// closed.
					addContentView(nativeView, lp);
				} else {
					// Nothing to show: a new request is allowed again.
					YuanshengShow = true;
				}
			}

			@Override
			public void onAdFailed(NativeAdError error) {
				Log.e(TAG, "onAdFailed: 加载原生广告失败,错误码"+error);
				// Releases the gate so that a later ad point can try again.
				YuanshengShow = true;
			}

			@Override
			public void onAdError(NativeAdError error, INativeAdData adData) {
				// Only logs; YuanshengShow is left as it is here.
				Log.e(TAG, "onAdError: 调用原生广告统计方法出错,错误码"+error+adData);
			}
		});

		mNativeAd.loadAd();
	}

	/**
	 * Starts true so the first ad point can request. Yuansheng clears it, and close, failure or an
	 * empty or invalid result set it back to true.
	 */
	boolean YuanshengShow = true;
   /*
        可由子类修改Unity启动参数
    */
	protected String updateUnityCommandLineArguments(String cmdLine){return cmdLine;}
}
