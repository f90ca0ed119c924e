/*
 * Runs a number-memory game. Each level shows a random number for about 3.2 seconds, then hides it
 * and lets the player retype it on a digit keypad while a TimeoutRunnable is pending for 15.2
 * seconds. startLevelTimer drives this reveal phase, and onDigitEntered gates the keypad and the
 * verify button by how many digits have been typed. checkAnswer compares the typed text with the
 * shown text and continues either to nextLevel, which raises level and calls generateNumber, or to
 * showRewardDialog and then showResultDialog. attemptCount travels between launches in the "key"
 * extra and triggers an interstitial once it reaches the clicksverificar threshold.
 */
package recetas.de.slime;

import a.a.a.a.a.m;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import c.c.b.a.o.a4;
import c.c.b.a.o.aq0;
import c.c.b.a.o.c4;
import c.c.b.a.o.cq0;
import c.c.b.a.o.fs0;
import c.c.b.a.o.hq0;
import c.c.b.a.o.ks0;
import c.c.b.a.o.mq0;
import c.c.b.a.o.ms0;
import c.c.b.a.o.o3;
import c.c.b.a.o.qq0;
import c.c.b.a.o.tr0;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import app.listeners.CountdownRunnable;
import app.listeners.TimeoutRunnable;
import app.listeners.ProgressStartRunnable;
import app.listeners.DigitClickListener0;
import app.listeners.DigitClickListener1;
import app.listeners.DigitClickListener2;
import app.listeners.DigitClickListener3;
import app.listeners.DigitClickListener4;
import app.listeners.DigitClickListener5;
import app.listeners.DigitClickListener6;
import app.listeners.DigitClickListener7;
import app.listeners.DigitClickListener8;
import app.listeners.DigitClickListener9;
import app.listeners.BackspaceListener;
import app.listeners.RewardedVideoClickListener;
import app.listeners.CancelDialogListener;

/**
 * All state lives in public fields, and the DigitClickListener, BackspaceListener,
 * CountdownRunnable, TimeoutRunnable and reward listeners each receive this activity in their
 * constructor.
 */
public class MainDificil extends AppCompatActivity
{
	public ProgressBar progressBar, progressBar2;
	/**
	 * timerHandler only ever holds pendingRunnable, so checkAnswer can cancel the level timeout
	 * with a single removeCallbacks.
	 */
	public Handler timerHandler = new Handler();
	public Button digitButton5, digitButton4, digitButton7, digitButton6, digitButton9, digitButton8, digitButton1, digitButton0, digitButton3, digitButton2;
	public LottieAnimationView starAnimation, heartAnimation;
	public Thread progressThread, countdownThread;
	public LinearLayout randomLayout, deleteLayout, verifyLayout, calculatorLayout;
	public TextView randomText, levelText, answerText, promptText;
	public AdView dialogAdView;
	/**
	 * level starts at 1 on every launch. progressValue drives the reveal bar from 0 to 100, and
	 * progressTarget is set to 0 when input starts and to 100 once an answer is checked.
	 */
	public int level = 1, progressValue, progressTarget;
	public AdRequest dialogAdRequest;
	public LinearLayout backgroundLayout;
	public ImageView deleteImage;
	/**
	 * Set to 1 by checkAnswer and back to 0 by nextLevel; while it is 1, onBackPressed does
	 * nothing.
	 */
	public int answerChecked = 0;
	public Handler delayHandler = new Handler();
	/**
	 * Holds the current level's TimeoutRunnable. It is replaced at the end of each reveal phase
	 * and removed in checkAnswer.
	 */
	public Runnable pendingRunnable;
	/**
	 * Number of digits typed so far; onDigitEntered compares it with the length of randomText.
	 */
	public int digitsEntered = 0;
	public InterstitialAd interstitialAd;
	/**
	 * randomValue holds up to the first nine digits of the shown number. For levels 10 and above,
	 * secondaryValue holds the remaining digits.
	 */
	public int randomValue, secondaryValue;
	public c4 rewardedAd;

						public Boolean backPressAllowed = true;
						public int rewardEarned = 0;
						/**
						 * Created on the main thread, so progressThread can post progress updates
						 * through it back to the UI thread.
						 */
						public Handler uiHandler = new Handler();
						public CardView verifyCard;
	/**
	 * Checks and dialog exits counted towards the interstitial threshold. It is read from the
	 * "key" extra, so the count survives restarting this activity.
	 */
	public int attemptCount = 0;

	@Override
	public void onBackPressed() {
		// Back only counts once the number is hidden and the answer is not yet checked, and only
		// once per level. It submits whatever has been typed so far. backPressAllowed becomes true
		// again when the next reveal phase ends.
		if (randomLayout.getVisibility() == View.GONE && backPressAllowed == true && answerChecked == 0) {
			backPressAllowed = false;
			checkAnswer();
		}
	}

	@Override
	public void onCreate(Bundle b) 
	{
		super.onCreate(b);
		setContentView(R.layout.activity_main_dificil);

		// Without extras, such as a launch with no "key", attemptCount keeps its default of 0.
		Bundle extrasBundle = getIntent().getExtras();
	if (extrasBundle != null) {
		attemptCount = extrasBundle.getInt("key");
	}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		

		final String _lvl = getString(R.string.lvl);
	String _interstitialId = getString(R.string.inter_sp);
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(_interstitialId);
	AdRequest interstitialRequest = new AdRequest.Builder().build();
	interstitialAd.loadAd(interstitialRequest);
	// This listener only reloads the ad after it closes. checkAnswer and showResultDialog later
	// replace it with listeners that also continue the game.
	interstitialAd.setAdListener(new AdListener() {
	@Override
	public void onAdClosed() {
	AdRequest reloadRequest = new AdRequest.Builder().build();
	interstitialAd.loadAd(reloadRequest);
	}
	});
	backgroundLayout = (LinearLayout) findViewById(R.id.linear_fondo);

	deleteImage = (ImageView) findViewById(R.id.img_btn_borrar);

	AdView bannerAdView = (AdView) findViewById(R.id.banner);
	AdRequest bannerRequest = new AdRequest.Builder().build();
	bannerAdView.loadAd(bannerRequest);
	bannerAdView.setVisibility(View.VISIBLE);
	String _appId = getString(R.string.id_app);
	Context appContext = getApplicationContext();
	// Inicializar los anuncios móviles
	ks0 rewardedAdConfig = ks0.b();
	// The whole block runs only while rewardedAdConfig.a is null, under the ks0.d lock. Once it
	// has been set, later launches skip it. A RemoteException is logged and swallowed so that
	// onCreate carries on.
	synchronized (ks0.d) {
		if (rewardedAdConfig.a == null) {
			if (appContext == null) {
				throw new IllegalArgumentException("Context cannot be null.");
			}
			try {
				hq0 clientFactory = qq0.c();
				(rewardedAdConfig.a = hq0.a(appContext, false, new mq0(clientFactory, appContext))).initialize();
				// The q7 call is skipped when the app id string is null; initialize() has already
				// run by then.
				if (_appId != null) {
					tr0 settingManager = rewardedAdConfig.a;
					ms0 initCallback = new ms0(rewardedAdConfig, appContext);
					settingManager.q7(_appId, new c.c.b.a.k.c_2<>(initCallback));
				}
			} catch (RemoteException e) {
				m.j1("MobileAdsSettingManager initialization failed", e);
			}
		}
	}

	rewardedAd = ks0.b().a(this);


	String _rewardedId = getString(R.string.id_recompensa);
	// Cargar el video con recompensa
	AdRequest rewardedAdRequest = new AdRequest.Builder().build();
	fs0 requestParcel = rewardedAdRequest.a;
	// The load request is forwarded only when rewardedAd.a_5 is non-null; otherwise no rewarded
	// video is requested here. Failures are logged and do not stop onCreate.
	synchronized (rewardedAd.c) {
		if (rewardedAd.a_5 != null) {
			try {
				o3 videoAd = rewardedAd.a_5;
				aq0 adRequestParcel = cq0.a(rewardedAd.b, requestParcel);
				videoAd.M6(new a4(adRequestParcel, _rewardedId));
			} catch (RemoteException e) {
				m.j1("Could not forward loadAd to RewardedVideoAd", e);
			}
		}
	}
	starAnimation = (LottieAnimationView) findViewById(R.id.star);
	heartAnimation = (LottieAnimationView) findViewById(R.id.corazon);
	heartAnimation.playAnimation();
	verifyCard = (CardView) findViewById(R.id.car_verificar);
	promptText = (TextView) findViewById(R.id.txt_quenumeroviste);
	digitButton5 = (Button) findViewById(R.id.btn_5);
	digitButton4 = (Button) findViewById(R.id.btn_4);
	digitButton6 = (Button) findViewById(R.id.btn_6);
	digitButton7 = (Button) findViewById(R.id.btn_7);
	digitButton8 = (Button) findViewById(R.id.btn_8);
	digitButton9 = (Button) findViewById(R.id.btn_9);
	digitButton0 = (Button) findViewById(R.id.btn_0);
	digitButton1 = (Button) findViewById(R.id.btn_1);
	digitButton2 = (Button) findViewById(R.id.btn_2);
	digitButton3 = (Button) findViewById(R.id.btn_3);
	deleteLayout = (LinearLayout) findViewById(R.id.btn_borrar);
	answerText = (TextView) findViewById(R.id.texto);
	randomLayout = (LinearLayout) findViewById(R.id.linear_random);
	// The activity starts in the reveal phase, with the number visible and the keypad hidden until
	// startLevelTimer's 3200 ms callback swaps them.
	randomLayout.setVisibility(View.VISIBLE);
	calculatorLayout = (LinearLayout) findViewById(R.id.linear_calculadora);
	calculatorLayout.setVisibility(View.GONE);
	levelText = (TextView) findViewById(R.id.nivel);
	levelText.setText(_lvl.concat(String.valueOf(level)));

	digitButton0.setOnClickListener(new DigitClickListener0(this));

	digitButton1.setOnClickListener(new DigitClickListener1(this));

	digitButton2.setOnClickListener(new DigitClickListener2(this));

	digitButton3.setOnClickListener(new DigitClickListener3(this));

	digitButton4.setOnClickListener(new DigitClickListener4(this));

	digitButton5.setOnClickListener(new DigitClickListener5(this));

	digitButton6.setOnClickListener(new DigitClickListener6(this));

	digitButton7.setOnClickListener(new DigitClickListener7(this));

	digitButton8.setOnClickListener(new DigitClickListener8(this));

	digitButton9.setOnClickListener(new DigitClickListener9(this));
	// Backspace stays disabled until the first digit is typed; onDigitEntered enables it.
	deleteLayout.setEnabled(false);
	deleteLayout.setOnClickListener(new BackspaceListener(this));
	randomText = (TextView) findViewById(R.id.txt_random);
	// Generar un número aleatorio de 1 cifra (1-9)
	randomValue = (int) (Math.random() * 9) + 1;
	randomText.setText(String.valueOf(randomValue));
	verifyLayout = (LinearLayout) findViewById(R.id.verificar);
	// Verify starts disabled and grey, and onDigitEntered turns it on and yellow only when the
	// typed length matches the number. This stops a partial answer from being submitted by
	// tapping.
	verifyLayout.setEnabled(false);
	verifyCard.setCardBackgroundColor(Color.parseColor("#D3D3D3"));
	verifyLayout.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View _view) {
	checkAnswer();
	}
	});
	progressBar = (ProgressBar) findViewById(R.id.pb);
	progressBar2 = (ProgressBar) findViewById(R.id.pb2);
	progressBar2.setVisibility(View.GONE);

	// Must run after randomText and the progress bars are bound, because its callbacks touch them.
	startLevelTimer();
	}
	
	public void checkAnswer() {
		// Verificar si la respuesta es correcta
		String _randomText = randomText.getText().toString();
		String _answerText = answerText.getText().toString();
		// Marking the answer checked first blocks a second submission through onBackPressed.
		answerChecked = 1;
		// Detener el temporizador del nivel
		timerHandler.removeCallbacks(pendingRunnable);
		// The check is an exact string match. Example: shown "47", typed "47" succeeds; typed "4"
		// fails, which is possible when the back button submits early.
		if ((_randomText).equals(_answerText)) {
			verifyLayout.setEnabled(false);
			verifyCard.setCardBackgroundColor(Color.parseColor("#D3D3D3"));
			deleteLayout.setEnabled(false);
			progressBar2.setProgress(100);
			progressBar.setVisibility(View.GONE);
			progressTarget = 100;
			answerText.setTextColor(Color.parseColor("#00FF00"));
			// clicksverificar is parsed on every check, so it must be an integer string, or
			// parseInt throws NumberFormatException. With a threshold of 3, counts 0, 1 and 2 are
			// each incremented, and at 3 the interstitial path runs and resets the count to 0.
			if (attemptCount < Integer.parseInt(getString(R.string.clicksverificar))) {
				attemptCount++;
				nextLevel();
			} else {
				// When interstitialAd.isLoaded() is true, nextLevel runs only from the listener installed
				// here, not straight away. That listener also replaces the reload-only one set in
				// onCreate.
				if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				AdRequest reloadRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(reloadRequest);
				attemptCount = 0;
				nextLevel();
				}
				});

				} else {
				attemptCount = 0;
				nextLevel();

				}

			}
		}
		else {
			
			// A wrong answer disables verify and backspace but leaves the digit buttons in
			// whatever state onDigitEntered left them.
			progressTarget = 100;
			verifyLayout.setEnabled(false);
			verifyCard.setCardBackgroundColor(Color.parseColor("#D3D3D3"));
			deleteLayout.setEnabled(false);
			answerText.setTextColor(Color.parseColor("#FF0000"));
			// Resets the heart animation to its first frame as the failure cue.
			heartAnimation.setProgress(0);
			if (attemptCount < Integer.parseInt(getString(R.string.clicksverificar))) {
				attemptCount++;
				showRewardDialog();
			} else {
				// As on the success path, showRewardDialog waits for this listener's onAdClosed() when
				// interstitialAd.isLoaded() is true.
				if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				AdRequest reloadRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(reloadRequest);
				attemptCount = 0;
				showRewardDialog();
				}
				});

				} else {
				attemptCount = 0;
				showRewardDialog();
				}

			}
		}
	}

	
	public void onDigitEntered() {
		// Actualizar el contador de dígitos ingresados
		digitsEntered++;
		deleteLayout.setEnabled(true);
		// Example: at level 3 randomText is "512", so the third digit disables every digit button
		// and enables verify.
		if (digitsEntered == randomText.length()) {
			digitButton0.setEnabled(false);
			digitButton1.setEnabled(false);
			digitButton2.setEnabled(false);
			digitButton3.setEnabled(false);
			digitButton4.setEnabled(false);
			digitButton5.setEnabled(false);
			digitButton6.setEnabled(false);
			digitButton7.setEnabled(false);
			digitButton8.setEnabled(false);
			digitButton9.setEnabled(false);
			verifyLayout.setEnabled(true);
			verifyCard.setCardBackgroundColor(Color.parseColor("#FFEC46"));
		}
	}

	public void startLevelTimer() {
		// Iniciar el temporizador del nivel
		progressThread =
			new Thread(
			new Runnable() {
			@Override
			public void run() {
			// The loop runs while progressValue is at most 100. That gives 101 posts, from 0 to
			// 100, at 30 ms each, about 3.03 seconds, so the bar fills just before the 3200 ms
			// reveal ends. progressValue must be reset to 0 first, or the thread exits at once.
			while (!(progressValue > 100)) {
				// ProgressBar may only be touched on the UI thread, so the background loop posts
				// each update through uiHandler.
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						progressBar.setProgress((int) progressValue);
					}
				});
				try {
					Thread.sleep(30);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				progressValue++;
			}
			}
			});
		progressThread.start();
		// After 800 * 4 = 3200 ms, the number is hidden and input begins. backPressAllowed is
		// re-armed here so the back button can submit once per level.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				backPressAllowed = true;
				randomLayout.setVisibility(View.GONE);
				verifyLayout.setVisibility(View.VISIBLE);
				calculatorLayout.setVisibility(View.VISIBLE);
				progressTarget = 0;
				// The countdown gets its own thread, started each level, alongside the 15.2 second
				// timeout posted next.
				countdownThread = new Thread(new CountdownRunnable(MainDificil.this));
				countdownThread.start();
				// Configurar la cuenta regresiva del nivel
				pendingRunnable = new TimeoutRunnable(MainDificil.this);
				// If the player has not checked an answer within 15200 ms, TimeoutRunnable runs;
				// checkAnswer removes it otherwise.
				timerHandler.postDelayed(pendingRunnable, 15200);
				new Handler().postDelayed(new ProgressStartRunnable(MainDificil.this), 20);
			}
		}, 800 * 4);
		// Shows the progress bar 20 ms after the timer starts, which also re-shows it after
		// checkAnswer hid it on success.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				progressBar.setVisibility(View.VISIBLE);
			}
		}, 20);
	}
	

	// Mostrar el diálogo de resultado según el desempeño
	public void showResultDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.custom_dialog);
		// The dialog's views are looked up through dialog.findViewById, because they belong to
		// custom_dialog rather than the activity layout.
		final LottieAnimationView starDialog = (LottieAnimationView) dialog.findViewById(R.id.stardialog);
		starDialog.playAnimation();

		CardView _btn_home = (CardView) dialog.findViewById(R.id.btn_home);
		_btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intent;
					// At the threshold the count is reset to 0 and sent on in "key"; below it, it
					// is incremented. With interstitialAd.isLoaded() true, navigation happens only inside
					// the listener, which is why the method returns.
					if (attemptCount >= Integer.parseInt(getString(R.string.clicksverificar))) {
					// When the threshold is reached and an ad is ready, navigation to MainActivity
					// happens only inside onAdClosed, after the ad is dismissed, which is why the
					// handler returns here.
					if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
					AdRequest reloadRequest = new AdRequest.Builder().build();
					interstitialAd.loadAd(reloadRequest);
					attemptCount = 0;
					Intent innerIntent = new Intent(MainDificil.this, MainActivity.class);
					innerIntent.putExtra("key", attemptCount);
					startActivity(innerIntent);
					dialog.dismiss();
					finish();
					}
					});
					return;
					}
					else{
					attemptCount = 0;
					intent = new Intent(MainDificil.this, MainActivity.class);
					}
					}
					else{
					attemptCount++;
					intent = new Intent(MainDificil.this, MainActivity.class);
					}
					// Both non-ad branches share this tail, passing the updated attemptCount so
					// the next activity continues the count.
					intent.putExtra("key", attemptCount);
					startActivity(intent);
					dialog.dismiss();
					finish();
			}
		});

		// Play again restarts this activity, so level returns to 1 while attemptCount follows the
		// same threshold rules as the home button.
		CardView _btn_jugar = (CardView) dialog.findViewById(R.id.btn_jugar);
		_btn_jugar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				if (attemptCount >= Integer.parseInt(getString(R.string.clicksverificar))) {
					if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
					AdRequest reloadRequest = new AdRequest.Builder().build();
					interstitialAd.loadAd(reloadRequest);
					attemptCount = 0;
					Intent innerIntent = new Intent(MainDificil.this, MainDificil.class);
					innerIntent.putExtra("key", attemptCount);
					startActivity(innerIntent);
					dialog.dismiss();
					finish();
					}
					});
					return;
					}
					else{
					attemptCount = 0;
					intent = new Intent(MainDificil.this, MainDificil.class);
					}
				}
				else{
					attemptCount++;
					intent = new Intent(MainDificil.this, MainDificil.class);
				}
				intent.putExtra("key", attemptCount);
				startActivity(intent);
				dialog.dismiss();
				finish();
			}
		});

		TextView _txt_numero_malo = (TextView) dialog.findViewById(R.id.numero_malo);
		TextView _txt_numero_bueno = (TextView) dialog.findViewById(R.id.numero_bueno);
		TextView _txt_nivel = (TextView) dialog.findViewById(R.id.lvl);
		// Shows the typed answer next to the correct number and the level reached.
		_txt_numero_malo.setText(answerText.getText());
		_txt_numero_bueno.setText(randomText.getText());
		_txt_nivel.setText(String.valueOf(level));
		final TextView adTag = (TextView) dialog.findViewById(R.id.txt_ad_etiquet);
		dialogAdView = (AdView) dialog.findViewById(R.id.adView0);
		dialogAdRequest = new AdRequest.Builder().build();
		dialogAdView.loadAd(dialogAdRequest);
		dialogAdView.setVisibility(View.VISIBLE);
		// The ad label stays hidden unless the dialog's banner actually loads.
		dialogAdView.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
		adTag.setVisibility(View.VISIBLE);
		}
		});

		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		// With cancel and outside-touch disabled, the dialog can only be left through the home or
		// play buttons, both of which finish this activity.
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}
	
	@SuppressLint("SetTextI18n")
	public void generateNumber() {
		// level is raised in nextLevel before this call, so each branch produces a number with
		// exactly level digits up to 15. Example: level 3 gives (int)(Math.random() * 900), which
		// is 0 to 899, plus 100, so 100 to 999.
		if (level == 1) {
			randomValue = (int) (Math.random() * 9) + 1;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 2) {
			randomValue = (int) (Math.random() * 90) + 10;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 3) {
			randomValue = (int) (Math.random() * 900) + 100;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 4) {
			randomValue = (int) (Math.random() * 9000) + 1000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 5) {
			randomValue = (int) (Math.random() * 90000) + 10000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 6) {
			randomValue = (int) (Math.random() * 900000) + 100000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 7) {
			randomValue = (int) (Math.random() * 9000000) + 1000000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 8) {
			randomValue = (int) (Math.random() * 90000000) + 10000000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 9) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			randomText.setText(String.valueOf(randomValue));
		} else if (level == 10) {
			// An int holds at most 10 digits, so lengths of 10 and above are built by
			// concatenating a nine-digit randomValue with a secondaryValue. Example: 123456789 and
			// 7 give "1234567897", 10 characters for level 10.
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 9) + 1;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		} else if (level == 11) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 90) + 10;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		} else if (level == 12) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 900) + 100;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		} else if (level == 13) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 9000) + 1000;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		} else if (level == 14) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 90000) + 10000;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		} else if (level == 15) {
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 900000) + 100000;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		}

		else if (level >= 16) {
			// Level 16 and above repeat level 15, so the number stays at 15 digits.
			randomValue = (int) (Math.random() * 900000000) + 100000000;
			secondaryValue = (int) (Math.random() * 900000) + 100000;
			randomText.setText(String.valueOf(randomValue).concat(String.valueOf(secondaryValue)));
		}
	}
	

	// Mostrar el diálogo para ver el anuncio de recompensa
	public void showRewardDialog() {
		// The 800 ms delay keeps the red answer on screen before any dialog. The reward offer
		// appears only when rewardedAd.isLoaded() is true; otherwise the result dialog is shown.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The 800 ms delay keeps the red answer visible first. The reward dialog is
				// offered only when a rewarded video is loaded; otherwise the game goes straight
				// to the result dialog.
				if (rewardedAd.isLoaded()) {
				final Dialog dialog = new Dialog(MainDificil.this);
				dialog.setContentView(R.layout.dialog2);

				CardView _btn_recompensa = (CardView) dialog.findViewById(R.id.btn_recompensa);
				final String _lvl = getString(R.string.lvl);
				// The listener receives the dialog and the level prefix string so it can close the
				// dialog and rewrite levelText.
				_btn_recompensa.setOnClickListener(new RewardedVideoClickListener(MainDificil.this, dialog, _lvl));
				CardView _btn_cancelarrecom = (CardView) dialog.findViewById(R.id.btn_cancelarrecom);
				_btn_cancelarrecom.setOnClickListener(new CancelDialogListener(MainDificil.this, dialog));
				dialog.show();
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				} else {
				showResultDialog();
			}
			}
		}, 800);
	}
	
	public void nextLevel() {
		// Avanzar al siguiente nivel
		final String _lvl = getString(R.string.lvl);
		// The 800 ms delay keeps the green correct answer on screen before the next level resets
		// the views.
		new Handler().postDelayed(new Runnable() {
			@SuppressLint("SetTextI18n")
			@Override
			public void run() {
			// Clearing answerChecked and digitsEntered before re-enabling the keypad lets
			// onDigitEntered and onBackPressed work again for the new level.
			answerChecked = 0;
				randomLayout.setVisibility(View.VISIBLE);
				calculatorLayout.setVisibility(View.GONE);
				digitsEntered = 0;
				digitButton0.setEnabled(true);
				digitButton1.setEnabled(true);
				digitButton2.setEnabled(true);
				digitButton3.setEnabled(true);
				digitButton4.setEnabled(true);
				digitButton5.setEnabled(true);
				digitButton6.setEnabled(true);
				digitButton7.setEnabled(true);
				digitButton8.setEnabled(true);
				digitButton9.setEnabled(true);
				// progressValue must be 0 before startLevelTimer, or the new progress thread's
				// loop would see 101 and exit at once.
				progressValue = 0;
				startLevelTimer();
				progressTarget = 0;
				progressBar2.setVisibility(View.GONE);
				// The increment comes before generateNumber so the new number has the new level's
				// digit count; levelText is updated from the same value.
				level++;
				levelText.setText(_lvl.concat(String.valueOf(level)));
				generateNumber();
				// Clearing the answer and restoring black text undoes the green or red colour set
				// by checkAnswer.
				answerText.setText("");
				answerText.setTextColor(Color.parseColor("#000000"));
			}
		}, 800);
	}

}
