/*
 * Builds the settings screen on a CanvasEntity: the constructor receives already-created widgets,
 * styles them, loads each one's state from Property and registers this object as their click and
 * seek bar listener. Checkbox and radio clicks write the matching Property value and save at once.
 * Seek bar moves update Property live but are saved only when the drag ends. The back arrow and
 * any touch on the canvas itself return to the chapter screen, and the information button opens a
 * dialog.
 */
package prirevia.android.product.routeraqua;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Serves as the one listener for all its checkboxes, radio buttons and both seek bars, so each
 * callback tells them apart by comparing the view against the stored fields.
 */
public class SettingCanvas extends CanvasEntity
		implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private SeekBar seekBarBGMVolume;
	private TextView textBGMVolume;

	private CheckBox checkMaintainRoute;
	private CheckBox checkAutoMoveToChapterWhenNextStageIsCleard;
	private CheckBox checkHiddenChapterLine;

	private TextView textRouteWidthRate;
	private SeekBar seekBarRouteWidthRate;

	private CheckBox checkSoundOn;
	private CheckBox checkBGMOn;
	private RadioButton optionGraphicQualityHigh;
	private RadioButton optionGraphicQualityLow;

	/**
	 * Kept as the owner context for the information dialog.
	 */
	private SettingActivity parentActivity;

	public SettingCanvas(final SettingActivity activity, final TextView textTitle,
			final TextView textDescription, final ImageButton buttonLeftArrow,
			final ImageButton buttonInformation, final CheckBox checkSoundOn,
			final CheckBox checkBGMOn, final TextView textBGMVolume,
			final SeekBar seekBarBGMVolume, final CheckBox checkMaintainRoute,
			final CheckBox checkAutoMoveToChapterWhenNextStageIsCleard,
			final CheckBox checkHiddenChapterLine, final TextView textRouteWidthRate,
			final SeekBar seekBarRouteWidthRate,
			final RadioButton optionGraphicQualityHigh,
			final RadioButton optionGraphicQualityLow) {
		super(activity);

		parentActivity = activity;

		textDescription.setTypeface(RouterResource.typefaceFontDroidSansBold);
		textTitle.setTypeface(RouterResource.typefaceFontDroidSansBold);
		textBGMVolume.setTypeface(RouterResource.typefaceFontDroidSans);
		textRouteWidthRate.setTypeface(RouterResource.typefaceFontDroidSans);
		textDescription.setTypeface(RouterResource.typefaceFontDroidSans);

		final Context context = getContext();
		textTitle.setTextSize(22);
		checkSoundOn.setTextSize(22);
		checkBGMOn.setTextSize(22);
		textBGMVolume.setTextSize(16);
		checkMaintainRoute.setTextSize(22);
		checkAutoMoveToChapterWhenNextStageIsCleard.setTextSize(22);
		checkHiddenChapterLine.setTextSize(22);
		textRouteWidthRate.setTextSize(16);
		optionGraphicQualityHigh.setTextSize(22);
		optionGraphicQualityLow.setTextSize(22);
		// Description text shrinks for some languages, checked in this order: 12 when isJapanese,
		// 14 when isGermany or isArab, otherwise 16.
		int textDescriptionSize = Property.isJapanese(context) ? 12 : Property
				.isGermany(context) ? 14 : Property.isArab(context) ? 14 : 16;
		textDescription.setTextSize(textDescriptionSize);

			// Stored so the shared callbacks can tell which widget fired.
			this.seekBarBGMVolume = seekBarBGMVolume;
			this.textBGMVolume = textBGMVolume;

			this.checkMaintainRoute = checkMaintainRoute;
			this.checkAutoMoveToChapterWhenNextStageIsCleard = checkAutoMoveToChapterWhenNextStageIsCleard;
			this.checkHiddenChapterLine = checkHiddenChapterLine;

			this.textRouteWidthRate = textRouteWidthRate;
			this.seekBarRouteWidthRate = seekBarRouteWidthRate;

			// 依目前設定勾選音效與BGM
			checkSoundOn.setChecked(Property.isSoundOn());
			checkBGMOn.setChecked(Property.isBGMOn());

			this.checkSoundOn = checkSoundOn;
			this.checkBGMOn = checkBGMOn;

			checkSoundOn.setTypeface(RouterResource.typefaceFontDroidSans);
			checkBGMOn.setTypeface(RouterResource.typefaceFontDroidSans);
			checkMaintainRoute.setTypeface(RouterResource.typefaceFontDroidSans);
			checkAutoMoveToChapterWhenNextStageIsCleard
					.setTypeface(RouterResource.typefaceFontDroidSans);
			checkHiddenChapterLine.setTypeface(RouterResource.typefaceFontDroidSans);

			// Monitor check box events
			checkSoundOn.setOnClickListener(this);
			checkBGMOn.setOnClickListener(this);

			//回章節頁面去
			buttonLeftArrow.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The chapter to return to comes from the launching intent's "chapter" extra,
					// falling back to 1 when it is absent.
					final int chapter = getParentActivity().getIntent().getIntExtra(
							"chapter", 1);
					showupChapterActivity(chapter, 0);

					RouterResource.soundButtonClick();
				}

			});
			//顯示關於本遊戲的對話框
			buttonInformation.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Overriding onTouchEvent makes any touch that no child view consumes close
					// the dialog.
					final Dialog dialog = new Dialog(parentActivity) {
						@Override
						public boolean onTouchEvent(final MotionEvent e) {
							dismiss();
							return true;
						}

					};

					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.information);
					dialog.getWindow().setBackgroundDrawableResource(
							R.drawable.transparent);
					dialog.show();

					RouterResource.soundButtonClick();
				}
			});

			checkMaintainRoute.setChecked(Property.isMaintainStageRoute());
			checkMaintainRoute.setOnClickListener(this);

			checkAutoMoveToChapterWhenNextStageIsCleard
					.setChecked(Property.isAutoMoveToChapterOn());
			checkAutoMoveToChapterWhenNextStageIsCleard.setOnClickListener(this);

			checkHiddenChapterLine.setChecked(Property.isHiddenChapterLine());
			checkHiddenChapterLine.setOnClickListener(this);

			//BGM音量
			seekBarBGMVolume.setMax(100);
			int progess = Property.getBGMVolumeRate();
			seekBarBGMVolume.setProgress(progess);
			showBGMVolume(progess);
			// The listener is attached only after the initial setProgress, so syncing from
			// Property does not write back through onProgressChanged; the same order holds for the
			// route width bar.
			seekBarBGMVolume.setOnSeekBarChangeListener(this);

			//路線寬度比例
			seekBarRouteWidthRate.setMax(60);
			final int routeWidthRate = Property.getRouteWidthRate();
			// The bar runs from 0 to 60 and stands for a rate 20 higher, and the expression
			// reduces to rate minus 20: a stored rate of 50 gives progress 30, shown as 50%.
			progess = (routeWidthRate - seekBarRouteWidthRate.getMax()) + 40;
			seekBarRouteWidthRate.setProgress(progess);
			showRouteWidthRate(progess);
			seekBarRouteWidthRate.setOnSeekBarChangeListener(this);

			optionGraphicQualityHigh.setOnClickListener(this);
			optionGraphicQualityLow.setOnClickListener(this);


			this.optionGraphicQualityHigh = optionGraphicQualityHigh;
			this.optionGraphicQualityLow = optionGraphicQualityLow;

			optionGraphicQualityHigh.setTypeface(RouterResource.typefaceFontDroidSans);
			optionGraphicQualityLow.setTypeface(RouterResource.typefaceFontDroidSans);

			// Any value other than GRAPHIC_QUALITY_HIGH selects the low option.
			if (Property.getGraphicQuality() == Property.GRAPHIC_QUALITY_HIGH) {
				optionGraphicQualityHigh.setChecked(true);
			} else {
				optionGraphicQualityLow.setChecked(true);
			}
		}

		public void onDraw(final Canvas canvas) {
			super.onDraw(canvas);
		}

		public void onClick(final View v) {
			// Both radio buttons share this branch, and the checked option decides the quality; if
			// both report checked, high wins.
			if (v instanceof RadioButton) {
				if (optionGraphicQualityHigh.isChecked()) {
					Property.setGraphicQuality(Property.GRAPHIC_QUALITY_HIGH);
				} else if (optionGraphicQualityLow.isChecked()) {
					Property.setGraphicQuality(Property.GRAPHIC_QUALITY_LOW);
				}
				// The feedback sound plays only while sound is on.
				if (Property.isSoundOn()) {
					RouterResource.soundPadSelected();
				}
				Property.saveSetting(getContext());
			} else if (v instanceof CheckBox) {
				if (v == checkSoundOn) {
					Property.setSoundOn(checkSoundOn.isChecked());
				} else if (v == checkBGMOn) {
					// Turning BGM off stops a playing track at once, while turning it on only
					// stores the flag and starts no playback here.
					if (!checkBGMOn.isChecked()) {
						if (RouterResource.isBGMPlaying()) {
							RouterResource.stopBGM();
						}
					}
					Property.setBGMOn(checkBGMOn.isChecked());
				} else if (v == checkMaintainRoute) {
					Property.setMaintainStageRoute(checkMaintainRoute.isChecked());
				} else if (v == checkAutoMoveToChapterWhenNextStageIsCleard) {
					Property.setAutoMoveToChapterOn(checkAutoMoveToChapterWhenNextStageIsCleard
							.isChecked());
				} else if (v == checkHiddenChapterLine) {
					Property.setHiddenChapterLine(checkHiddenChapterLine
							.isChecked());
				}
				// This runs after the sound checkbox has been applied, so switching sound on plays
				// the feedback at once and switching it off stays silent.
				if (Property.isSoundOn()) {
					RouterResource.soundPadSelected();
				}
				// Checkbox changes are saved immediately, unlike seek bars, which save on release.
				Property.saveSetting(getContext());
			}
		}

		// 顯示BGM音量
		private void showBGMVolume(final int progress) {
			final String s = getContext().getString(R.string.BGM_VOLUME);
			textBGMVolume.setText(s + " " + progress + "%");
		}

		// 顯示路線寬度比例
		private void showRouteWidthRate(final int progress) {
			final String s = getContext().getString(R.string.ROUTE_THICKENESS_RATE);
			// Adds back the 20 taken off when the rate was mapped to the bar, so progress 0 to 60
			// reads 20% to 80%.
			textRouteWidthRate.setText(s + " " + (progress + 20) + "%");
		}

		// 什麼也不想設定了~那就回章節頁面
		public boolean onTouchEvent(final MotionEvent event) {
			final int chapter = getParentActivity().getIntent().getIntExtra(
					"chapter", 1);
			showupChapterActivity(chapter, 0);
			return true;
		}

		public void onProgressChanged(final SeekBar seekBar, final int value,
				final boolean fromUser) {
			// Reads getProgress instead of value and ignores fromUser, so programmatic changes
			// made after registration are stored too.
			final int progress = seekBar.getProgress();
			if (seekBar == seekBarRouteWidthRate) {
				showRouteWidthRate(progress);
				// Stores the same rate the label shows, which is progress plus 20.
				Property.setRouteWidthRate(progress + 20);
			} else if (seekBar == seekBarBGMVolume) {
				showBGMVolume(progress);
				Property.setBGMVolumeRate(progress);
			}
		}

		public void onStartTrackingTouch(final SeekBar seekBar) {
		}

		public void onStopTrackingTouch(final SeekBar seekBar) {
			// Persists whatever the drags changed; RouterResource.setBGMVolume is called when
			// either bar is released, not only the volume bar.
			Property.saveSetting(getContext());
			RouterResource.setBGMVolume();
		}

	}
