/*
 * Shows ranking pages in a WebView and builds the request URL from progress stored on the device.
 * If the last chapter has been applauded once, the first page submits an app ID, totals and every
 * chapter's stage scores. Otherwise the top-ranking list opens directly. currentPage and startURL
 * are shared by onCreate, the page-load callback and rightButtonClicked, which switches between
 * the two pages and keeps the title in step. The left button opens ChapterActivity, as does the
 * left edge of the shortcut button; the middle of the shortcut opens a store page chosen by the
 * build's store constant.
 */
package prirevia.android.product.routeraqua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.UUID;

import prirevia.android.product.routeraqua.util.SAlertDialog;

public class RankActivity extends Activity{
	/**
	 * Values held by currentPage; setTitle maps any other value to the app name.
	 */
	public static final int PAGE_START		= 0;
	public static final int PAGE_TOP_RANKING= 1;
	
	private static final String URL_POST	= "http://www.ranking.example/router_aqua_c8";
	
	private ImageButton buttonRight;
	
	private int		currentPage				=  PAGE_START;
	/**
	 * Set once in onCreate; it decides whether the score submission URL is built and whether the
	 * right toggle button appears after each load.
	 */
	private boolean	isLastChapterFinished;
	
	private final String topRankingURL		= URL_POST + "/page/list_rank_top.php";
	/**
	 * Built once in onCreate and reloaded by rightButtonClicked when switching back from the top
	 * list, so it carries the scores read at creation time.
	 */
	private String startURL;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// コンテントウィンドウの機能を有効にする
		getWindow().requestFeature(Window.FEATURE_PROGRESS);

		final Activity activity=getIdentity();
		
		setContentView(R.layout.rank);

		// プログレスバーを表示させる
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		
		// このアプリの広告用ストアへのショートカットが不要の場合は削除
		LinearLayout layout=(LinearLayout)findViewById(R.id.layoutbottom);
		TextView textDescription=(TextView)findViewById(R.id.textdescription);
		// For these two builds the description text replaces the shortcut button; other builds
		// keep the button and drop the text. Text size is 18 for Japanese, 14 for German and 16
		// otherwise.
		if(Property.BUILD_FOR_STORE==Property.BUILD_NABI || Property.BUILD_FOR_STORE==Property.BUILD_SLIDEME){
			textDescription.setTextSize(Property.isJapanese(getBaseContext())?18:(Property.isGermany(getBaseContext())?14:16));
			textDescription.setTypeface(RouterResource.typefaceFontDroidSansBold);
				
			layout.removeView(findViewById(R.id.imagebuttonrouteroriginalshortcut));
		}else{
			layout.removeView(textDescription);
		}
				
		if(Property.BUILD_FOR_STORE!=Property.BUILD_GOOGLE && Property.BUILD_FOR_STORE!=Property.BUILD_AMAZON
		  && Property.BUILD_FOR_STORE!=Property.BUILD_NABI && Property.BUILD_FOR_STORE!=Property.BUILD_SLIDEME
		  && Property.BUILD_FOR_STORE!=Property.BUILD_SAMSUNG && Property.BUILD_FOR_STORE!=Property.BUILD_KT && Property.BUILD_FOR_STORE!=Property.BUILD_LG){
			if(Property.BUILD_FOR_STORE==Property.BUILD_SK){
				//SKTの場合

			}
		}

		final WebView wv=(WebView)findViewById(R.id.webview);
		final WebSettings ws=wv.getSettings();
		ws.setJavaScriptEnabled(true);
				
		ws.setDefaultFontSize(13);

		buttonRight=(ImageButton)findViewById(R.id.imagebuttonrankright);
		final Context context=getBaseContext();		// このクラスのコンテキストは固定

		int lastchapter=Property.getLastChapterNumber();
		// The user counts as finished only when the last chapter number has been applauded at
		// least once.
		if(Property.isOnceApplaudChapter(context, lastchapter)){
			this.isLastChapterFinished=true;
		}
		
		wv.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view , int progress){
                activity.setTitle(activity.getString(R.string.LOADING));
                // The window progress bar runs from 0 to 10000, so WebView progress of 0..100 is
                // scaled by 100; for example 42 becomes 4200.
                activity.setProgress(progress * 100);
				// The title reads "loading" until the page completes. Then setTitle restores the
				// page title, and the right button, hidden by rightButtonClicked, is shown again
				// for finished users.
				if(progress==100){
					setTitle();
					
					if(isLastChapterFinished){
						// 右ボタンを表示する
						RankActivity.this.buttonRight.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		wv.setWebViewClient(new WebViewClient(){
			@Override
			public void onReceivedError(WebView view , int errorCode , String description , String fallingUrl){
				Toast.makeText(activity, R.string.LOADING_ERROR+" : "+description, Toast.LENGTH_SHORT).show();
			}
		});
		if(isLastChapterFinished){
			String appID=Property.getApplicationUniqueID();
			// A missing ID is generated once and saved at once, so later visits report the same
			// ID.
			if(appID==null){
				appID=UUID.randomUUID().toString();
				Property.setApplicationUniqueID(appID);
				// ユニークIDを保存しておく
				Property.saveRankingInformation(context);
			}
			int score=Property.getTotalRouteScore();
			int point=Property.getAvailableStarPoint();
			startURL=URL_POST+"/page/start.php?appID="+appID+"&score="+score+"&point="+point+"&ppoint="+Property.getPurchasedStarPoint();
			// 全チャプターでのスコアを追加
			String code;
			int stagescore;
			// Each chapter from 1 to the last adds a parameter c<i> built from sixteen
			// "s"+stage+score pieces. For example, in chapter 2, stage 1 scoring 30 and stage 2
			// scoring 5 give "&c2=s130s25...".
			for(int i=1 ; i<=lastchapter ; i++){
				code="";
				for(int j=1 ; j<=16 ; j++){
					stagescore=Property.getStageScore(i, j);
					code+="s"+j+stagescore;
				}
				startURL+="&c"+i+"="+code;
			}
			// セキュリティコードの生成と追加
			int security=2*(score+77-point*3);
			startURL+="&security="+security;
			startURL+="&type="+Property.BUILD_FOR_STORE;
			currentPage=RankActivity.PAGE_START;
		}else{
			// Here startURL is itself the top-list URL, so toggling through the shortcut's right
			// edge reloads the same list.
			startURL=topRankingURL+"?type="+Property.BUILD_FOR_STORE;
			currentPage=RankActivity.PAGE_TOP_RANKING;
		}
		// 端末設定上の言語パラメータを追加
		startURL+="&country="+getResources().getConfiguration().locale;
		wv.setBackgroundColor(0xff000000);		// 背景色を黒に
		wv.getSettings().setDefaultTextEncodingName("UTF-8");
		wv.loadUrl(startURL);

		OnClickListener leftListener=new OnClickListener(){
			@Override
			public void onClick(View v){
				leftButtonClicked();
			}
		};
		ImageButton buttonLeft=(ImageButton)findViewById(R.id.imagebuttonrankleft);
		buttonLeft.setOnClickListener(leftListener);

		OnClickListener rightListener=new OnClickListener(){
			@Override
			public void onClick(View v){
				rightButtonClicked();
			}
		};
		buttonRight.setOnClickListener(rightListener);
		// Stays hidden until a load finishes; the progress callback reveals it only for finished
		// users.
		buttonRight.setVisibility(View.INVISIBLE);

		OnTouchListener shortcutTouchListener=new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				// Only the press itself acts. Within 50 pixels of either edge it works like the
				// arrow buttons, and in the middle it opens this build's store page. Builds with
				// no matching branch do nothing.
				if(e.getAction()==MotionEvent.ACTION_DOWN){
					float x=e.getX();
					if(x<50){
						leftButtonClicked();
					}else if(x>(v.getWidth()-50)){
						rightButtonClicked();
					}else{
						if(Property.BUILD_FOR_STORE==Property.BUILD_KT){
							// olleh市場の場合
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setType("vnd.kt.olleh.storefront/detail.kt.olleh.storefront");
							intent.putExtra("CONTENT_TYPE", "APPLICATION");
							intent.putExtra("P_TYPE", "c");
							intent.putExtra("P_ID", "OLLEH_PRODUCT_ID");
							intent.putExtra("N_ID", "A001001");
							startActivity(intent);
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_LG){
							Intent intent=new Intent();
							intent.setClassName("android.lgt.appstore", "android.lgt.appstore.Store");
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("payload", "PID=LGSTORE_PRODUCT_ID");
							startActivity(intent);
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_SK){
							// SKT Tstoreの場合
							PackageManager pm=getBaseContext().getPackageManager();
							// The intent is sent only if the store package has a launch intent on
							// this device; otherwise the tap is ignored.
							if(pm!=null){
								String sktCode="A000Z00040";
								String productID="TSTORE_PRODUCT_ID";
								String sktPackage="com.skt.skaf."+sktCode;
								int historyId=0;
								Intent intent=pm.getLaunchIntentForPackage(sktPackage);
								if(intent!=null){
									String className=sktPackage+"."+sktCode;
									intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.setClassName(sktPackage, className);
									intent.setAction("COLLAB_ACTION");
									intent.putExtra("com.skt.skaf.COL.URI", ("PRODUCT_VIEW/"+productID+"/"+historyId).getBytes());
									intent.putExtra("com.skt.skaf.COL.REQUESTER", sktCode);
									startActivity(intent);
								}
							}
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_AMAZON){
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=prirevia.android.product.router"));
							activity.startActivity(intent);
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_SAMSUNG){
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("samsungapps://ProductDetail/prirevia.android.product.router"));
							activity.startActivity(intent);
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_SK_QIIP){
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("qiip://PRODUCT_VIEW/QIIP_PRODUCT_ID/"));
							activity.startActivity(intent);
						}else if(Property.BUILD_FOR_STORE==Property.BUILD_GOOGLE){
							Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("market://details?id=prirevia.android.product.router"));
							startActivity(intent);
						}
					}
				}
				// Returning false leaves the event unconsumed, so the button still gets its normal
				// touch handling.
				return false;
			}
		};
		ImageButton buttonShortcut=(ImageButton)findViewById(R.id.imagebuttonrouteroriginalshortcut);
		// The button may have been removed by the store-dependent layout step above, and then
		// findViewById returns null.
		if(buttonShortcut!=null){
			buttonShortcut.setOnTouchListener(shortcutTouchListener);
		}
		
		setTitle();
		// Registers this screen in the shared activity list; leftButtonClicked reads that list's
		// last entry.
		Property.addActivity(this);
		
		Toast.makeText(this, getString(R.string.CONNECTING_TO_THE_INTERNET), Toast.LENGTH_LONG).show();
	}
	
	public Activity getIdentity(){
		return this;
	}

	/**
	 * The title follows currentPage, so it matches a new page only after currentPage has been
	 * changed.
	 */
	public void setTitle(){
		if(currentPage==PAGE_START){
            setTitle(R.string.TITLE_MY_SCORE_RANK);
		}else if(currentPage==PAGE_TOP_RANKING){
			setTitle(R.string.TITLE_TOP_SCORE_RANK);
		}else{
			setTitle(R.string.app_name);
		}
	}
			
	@Override
	public void onPause(){
		super.onPause();
		// 一時停止
		RouterResource.pauseBGM();
	}

	@Override
	public void onResume(){
		super.onResume();
		// On resume, looping is turned off and onPause is allowed to pause the music.
		RouterResource.setBGMLooping(false);
		RouterResource.setPausableBGM(true);
	}

	@Override
	public void onBackPressed(){
		// Back asks for confirmation, and yes calls Property.finishAllActivities instead of
		// finishing only this screen.
		SAlertDialog d=new SAlertDialog(){
			@Override
			public void pressedYes(){
				Property.finishAllActivities();
			}
		};
		d.showYesNo(this, 0, R.string.REQUEST_EXIT);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	public void leftButtonClicked(){
		// 直前のアクティビティのチャプターでChapterActivityを起動する
		Activity prv=Property.getActivities().lastElement();
		// The chapter comes from the intent of the last activity in the shared list and is 1 when
		// that extra is absent.
		int chapter=prv.getIntent().getIntExtra("chapter", 1);
		Intent intent=new Intent(getIdentity(), ChapterActivity.class);
		intent.putExtra("chapter", chapter);
		getIdentity().startActivity(intent);

		RouterResource.soundButtonClick();
	}

	/**
	自分のランキングとトップランキングの表示を切り替える
	*/
	public void rightButtonClicked(){
		// Runs before currentPage changes, so the title shows the old page until the load
		// completes and the progress callback sets it again.
		setTitle();
		
		// Hidden while loading, so it can't be pressed again before the page finishes.
		buttonRight.setVisibility(View.INVISIBLE);
		
		final WebView wv=(WebView)findViewById(R.id.webview);
		if(currentPage==PAGE_TOP_RANKING){
			wv.loadUrl(startURL);
			currentPage=PAGE_START;
		}else{
			// Same top-list URL that onCreate builds, with the locale added.
			wv.loadUrl(topRankingURL+"?type="+Property.BUILD_FOR_STORE+"&country="+getResources().getConfiguration().locale);
			currentPage=PAGE_TOP_RANKING;
		}

		RouterResource.soundButtonClick();
	}
	
	
	
}
