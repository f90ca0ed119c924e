/*
 * Runs a yes-or-no question screen: it builds 150 questions, each with a percentage, shuffles
 * them, and shows one at a time in a TextSwitcher while loading an interstitial and a banner ad.
 * Every next, previous, yes or no tap first requires a connected network; otherwise a custom toast
 * appears. One clickCount, shared with NextClickListener and NextAfterAdListener, counts
 * navigation taps and answers. Once it reaches a threshold and the interstitial is loaded, the ad
 * is shown and the pending action runs only when it closes. The counter arrives through the 'key'
 * extra and is sent on the same way when going back.
 */
package recetas.de.slime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.util.Helpers;
import app.listeners.Question;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** PreguntasActivity: Esta clase gestiona el ciclo de vida del juego Yes or No*/
public class PreguntasActivity extends AppCompatActivity {

    /**
     * One interstitial serves every tap. Each path that shows it then installs its own listener
     * through setAdListener, and the listener set last is the one that acts on close.
     */
    public InterstitialAd interstitial;
    /**
     * Holds the questions in shuffled order. currentIndex points into this list, and every
     * navigation path keeps it within 0 to size-1 by wrapping at both ends.
     */
    public List<Question> questions;
    /**
     * Shared counter for next, previous, answers and back. It is seeded from the 'key' extra in
     * onCreate and reset to 0 whenever the action behind a threshold runs.
     */
    public Integer clickCount = 0;
    public int currentIndex = 0;
    public Button yesButton;
    public Button noButton;
    public CardView nextButton;
    public CardView previousButton;
    public TextSwitcher textSwitcher;
    public TextView yesPercentText;
    public TextView noPercentText;
    /**
     * Bars that showResults sizes to show the yes and no shares. Navigation hides them again.
     */
    public LinearLayout yesBar;
    public LinearLayout noBar;
    public ViewGroup transitionLayout;
    /**
     * These four fields are rewritten by every click listener just before its network check, so
     * they only ever hold the values from the latest tap.
     */
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;
    public LayoutInflater layoutInflater;
    public View toastView;

    /** Muestra el 'porcentaje' respectivo a la pregunta mostrada en pantalla y la respuesta dada: si o no */
    public void showResults (){

        // The answer threshold is four, unlike the two used for navigation and back. Starting from
        // 0, the first four answers count up to 4, and the fifth is the first to reach the ad
        // branch.
        if (clickCount >= 4) {

            // When interstitial.isLoaded() returns true, the results are drawn only inside the
            // callback passed to setAdListener, not here. clickCount keeps its value until that
            // callback runs, so further taps before then land in this branch again.
            if (interstitial.isLoaded()) {
                interstitial.show();

                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Helpers.loadInterstitial(interstitial);

                        clickCount = 0;

                        // The no text is computed as (100 - percent) before the string is joined,
                        // because - and + bind equally and run left to right. A percent of 28
                        // gives "28%" and "72%".
                        yesPercentText.setText(questions.get(currentIndex).percent+"%");
                        noPercentText.setText(100-questions.get(currentIndex).percent+"%");
                        yesPercentText.setVisibility(View.VISIBLE);
                        noPercentText.setVisibility(View.VISIBLE);
                        // The answer buttons hide while results are shown; every next and previous
                        // path shows them again and hides the results.
                        yesButton.setVisibility(View.GONE);
                        noButton.setVisibility(View.GONE);
                        // Bar heights are percent*10 and 1000-percent*10 pixels, so the two always
                        // add up to 1000. For example, 28 gives 280 and 720.
                        yesBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (questions.get(currentIndex).percent)*10));
                        yesBar.setVisibility(View.VISIBLE);
                        noBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (1000-(questions.get(currentIndex).percent)*10)));
                        noBar.setVisibility(View.VISIBLE);

                        TransitionManager.beginDelayedTransition(transitionLayout);
                    }
                });


            } else {

                // The ad is not ready, so the counter resets and results show now; the next ad
                // chance comes only after four more counted answers.
                clickCount = 0;
                yesPercentText.setText(questions.get(currentIndex).percent+"%");
                noPercentText.setText(100-questions.get(currentIndex).percent+"%");
                yesPercentText.setVisibility(View.VISIBLE);
                noPercentText.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                yesBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (questions.get(currentIndex).percent)*10));
                yesBar.setVisibility(View.VISIBLE);
                noBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (1000-(questions.get(currentIndex).percent)*10)));
                noBar.setVisibility(View.VISIBLE);

                TransitionManager.beginDelayedTransition(transitionLayout);
            }
        } else {

            // Below four, the answer is counted and the results appear immediately with no ad
            // check.
            clickCount++;

            yesPercentText.setText(questions.get(currentIndex).percent+"%");
            noPercentText.setText(100-questions.get(currentIndex).percent+"%");
            yesPercentText.setVisibility(View.VISIBLE);
            noPercentText.setVisibility(View.VISIBLE);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            yesBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (questions.get(currentIndex).percent)*10));
            yesBar.setVisibility(View.VISIBLE);
            noBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (1000-(questions.get(currentIndex).percent)*10)));
            noBar.setVisibility(View.VISIBLE);

            TransitionManager.beginDelayedTransition(transitionLayout);
        }

    }
    /** Cargar la pantalla de inicio si el usuario da clic en el botón de retroceso */
    @Override
    public void onBackPressed(){

        // Back uses the same threshold of two as navigation. With an ad loaded, opening
        // JuegosActivity waits until the ad closes; otherwise it opens now.
        if (clickCount >= 2) {


            if (interstitial.isLoaded()) {
                interstitial.show();

                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Helpers.loadInterstitial(interstitial);

                        clickCount = 0;

                        Intent f = new Intent(PreguntasActivity.this, JuegosActivity.class);
                        // The counter was reset just above, so this extra carries 0.
                        f.putExtra("key", clickCount);
                        startActivity(f);
                    }
                });


            } else {

                clickCount = 0;

                Intent f = new Intent(PreguntasActivity.this, JuegosActivity.class);
                f.putExtra("key", clickCount);
                startActivity(f);
            }
        } else {
            Intent f = new Intent(PreguntasActivity.this, JuegosActivity.class);
            // Below the threshold, the back tap itself is counted by sending clickCount + 1; for
            // example, 1 is sent as 2. This screen's own counter is not changed.
            f.putExtra("key", clickCount + 1);
            startActivity(f);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks the screen to portrait and hides the status bar before the layout is set.
        setRequestedOrientation(    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_preguntas);

        transitionLayout = (ViewGroup) findViewById(R.id.transition);

        //Contador recibido de la pantalla anterior
        Bundle valor = getIntent().getExtras();
        // Without extras the counter keeps its initial 0. Bundle.getInt also returns 0 when 'key'
        // is absent.
        if(valor != null) {
            clickCount = valor.getInt("key");
        }


        final String adUnitId = getString(R.string.inter_yesorno);//Carga el id del interstitial definido en strings.xml
        interstitial = new InterstitialAd(this);//Inicializa el interstitial
        interstitial.setAdUnitId(adUnitId);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(adUnitId);

        Helpers.loadInterstitial(interstitial);
        // This first listener only reloads after a close. Every path that later shows the ad
        // installs a listener that also runs its pending action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Helpers.loadInterstitial(interstitial);
            }
        });


        // Load an ad into the AdMob banner view.
        AdView bannerAdView = findViewById(R.id.adView0);
        // Builds a default request with no extra settings. The banner is made visible right away,
        // whether or not an ad has arrived yet.
        AdRequest bannerRequest =
                new AdRequest.Builder()
                        .build();
        bannerAdView.loadAd(bannerRequest);
        // Show the banner view.
        bannerAdView.setVisibility(View.VISIBLE);


        // Each question pairs a string resource with the percentage shown as the yes share; the no
        // share is 100 minus it.
        questions = new ArrayList<Question>();
        // Add some questions
        questions.add(new Question(getString(R.string.p1),28));
        questions.add(new Question(getString(R.string.p2),77));
        questions.add(new Question(getString(R.string.p3),78));
        questions.add(new Question(getString(R.string.p4),94));
        questions.add(new Question(getString(R.string.p5),22));
        questions.add(new Question(getString(R.string.p6),67));
        questions.add(new Question(getString(R.string.p7),27));
        questions.add(new Question(getString(R.string.p8),58));
        questions.add(new Question(getString(R.string.p9),46));
        questions.add(new Question(getString(R.string.p10),59));
        questions.add(new Question(getString(R.string.p11),81));
        questions.add(new Question(getString(R.string.p12),70));
        questions.add(new Question(getString(R.string.p13),68));
        questions.add(new Question(getString(R.string.p14),76));
        questions.add(new Question(getString(R.string.p15),32));
        questions.add(new Question(getString(R.string.p16),25));
        questions.add(new Question(getString(R.string.p17),47));
        questions.add(new Question(getString(R.string.p18),38));
        questions.add(new Question(getString(R.string.p19),67));
        questions.add(new Question(getString(R.string.p20),22));
        questions.add(new Question(getString(R.string.p21),19));
        questions.add(new Question(getString(R.string.p22),47));
        questions.add(new Question(getString(R.string.p23),43));
        questions.add(new Question(getString(R.string.p24),20));
        questions.add(new Question(getString(R.string.p25),72));
        questions.add(new Question(getString(R.string.p26),46));
        questions.add(new Question(getString(R.string.p27),72));
        questions.add(new Question(getString(R.string.p28),56));
        questions.add(new Question(getString(R.string.p29),19));
        questions.add(new Question(getString(R.string.p30),17));
        questions.add(new Question(getString(R.string.p31),85));
        questions.add(new Question(getString(R.string.p32),86));
        questions.add(new Question(getString(R.string.p33),65));
        questions.add(new Question(getString(R.string.p34),55));
        questions.add(new Question(getString(R.string.p35),60));
        questions.add(new Question(getString(R.string.p36),89));
        questions.add(new Question(getString(R.string.p37),82));
        questions.add(new Question(getString(R.string.p38),19));
        questions.add(new Question(getString(R.string.p39),48));
        questions.add(new Question(getString(R.string.p40),47));
        questions.add(new Question(getString(R.string.p41),78));
        questions.add(new Question(getString(R.string.p42),55));
        questions.add(new Question(getString(R.string.p43),76));
        questions.add(new Question(getString(R.string.p44),78));
        questions.add(new Question(getString(R.string.p45),33));
        questions.add(new Question(getString(R.string.p46),20));
        questions.add(new Question(getString(R.string.p47),57));
        // Percentages in this list range from 17 to 94, so both bar heights stay positive; for
        // example, 94 gives 940 and 60.
        questions.add(new Question(getString(R.string.p48),50));
        questions.add(new Question(getString(R.string.p49),40));
        questions.add(new Question(getString(R.string.p50),22));
        questions.add(new Question(getString(R.string.p51),37));
        questions.add(new Question(getString(R.string.p52),57));
        questions.add(new Question(getString(R.string.p53),24));
        questions.add(new Question(getString(R.string.p54),39));
        questions.add(new Question(getString(R.string.p55),51));
        questions.add(new Question(getString(R.string.p56),34));
        questions.add(new Question(getString(R.string.p57),50));
        questions.add(new Question(getString(R.string.p58),28));
        questions.add(new Question(getString(R.string.p59),54));
        questions.add(new Question(getString(R.string.p60),22));
        questions.add(new Question(getString(R.string.p61),23));
        questions.add(new Question(getString(R.string.p62),40));
        questions.add(new Question(getString(R.string.p63),75));
        questions.add(new Question(getString(R.string.p64),76));
        questions.add(new Question(getString(R.string.p65),55));
        questions.add(new Question(getString(R.string.p66),56));
        questions.add(new Question(getString(R.string.p67),86));
        questions.add(new Question(getString(R.string.p68),54));
        questions.add(new Question(getString(R.string.p69),83));
        questions.add(new Question(getString(R.string.p70),62));
        questions.add(new Question(getString(R.string.p71),55));
        questions.add(new Question(getString(R.string.p72),70));
        questions.add(new Question(getString(R.string.p73),54));
        questions.add(new Question(getString(R.string.p74),76));
        questions.add(new Question(getString(R.string.p75),77));
        questions.add(new Question(getString(R.string.p76),92));
        questions.add(new Question(getString(R.string.p77),49));
        questions.add(new Question(getString(R.string.p78),66));
        questions.add(new Question(getString(R.string.p79),52));
        questions.add(new Question(getString(R.string.p80),52));
        questions.add(new Question(getString(R.string.p81),53));
        questions.add(new Question(getString(R.string.p82),71));
        questions.add(new Question(getString(R.string.p83),62));
        questions.add(new Question(getString(R.string.p84),71));
        questions.add(new Question(getString(R.string.p85),73));
        questions.add(new Question(getString(R.string.p86),70));
        questions.add(new Question(getString(R.string.p87),86));
        questions.add(new Question(getString(R.string.p88),57));
        questions.add(new Question(getString(R.string.p89),76));
        questions.add(new Question(getString(R.string.p90),55));
        questions.add(new Question(getString(R.string.p91),59));
        questions.add(new Question(getString(R.string.p92),86));
        questions.add(new Question(getString(R.string.p93),87));
        questions.add(new Question(getString(R.string.p94),85));
        questions.add(new Question(getString(R.string.p95),72));
        questions.add(new Question(getString(R.string.p96),76));
        questions.add(new Question(getString(R.string.p97),86));
        questions.add(new Question(getString(R.string.p98),86));
        // The list order here does not matter to the screen, since the shuffle below sets the
        // order in which questions appear.
        questions.add(new Question(getString(R.string.p99),71));
        questions.add(new Question(getString(R.string.p100),89));
        questions.add(new Question(getString(R.string.p101),65));
        questions.add(new Question(getString(R.string.p102),82));
        questions.add(new Question(getString(R.string.p103),68));
        questions.add(new Question(getString(R.string.p104),68));
        questions.add(new Question(getString(R.string.p105),84));
        questions.add(new Question(getString(R.string.p106),87));
        questions.add(new Question(getString(R.string.p107),80));
        questions.add(new Question(getString(R.string.p108),82));
        questions.add(new Question(getString(R.string.p109),59));
        questions.add(new Question(getString(R.string.p110),73));
        questions.add(new Question(getString(R.string.p111),89));
        questions.add(new Question(getString(R.string.p112),88));
        questions.add(new Question(getString(R.string.p113),72));
        questions.add(new Question(getString(R.string.p114),58));
        questions.add(new Question(getString(R.string.p115),74));
        questions.add(new Question(getString(R.string.p116),57));
        questions.add(new Question(getString(R.string.p117),84));
        questions.add(new Question(getString(R.string.p118),38));
        questions.add(new Question(getString(R.string.p119),47));
        questions.add(new Question(getString(R.string.p120),52));
        questions.add(new Question(getString(R.string.p121),85));
        questions.add(new Question(getString(R.string.p122),55));
        questions.add(new Question(getString(R.string.p123),47));
        questions.add(new Question(getString(R.string.p124),89));
        questions.add(new Question(getString(R.string.p125),70));
        questions.add(new Question(getString(R.string.p126),36));
        questions.add(new Question(getString(R.string.p127),43));
        questions.add(new Question(getString(R.string.p128),56));
        questions.add(new Question(getString(R.string.p129),61));
        questions.add(new Question(getString(R.string.p130),92));
        questions.add(new Question(getString(R.string.p131),75));
        questions.add(new Question(getString(R.string.p132),56));
        questions.add(new Question(getString(R.string.p133),83));
        questions.add(new Question(getString(R.string.p134),59));
        questions.add(new Question(getString(R.string.p135),79));
        questions.add(new Question(getString(R.string.p136),73));
        questions.add(new Question(getString(R.string.p137),70));
        questions.add(new Question(getString(R.string.p138),69));
        questions.add(new Question(getString(R.string.p139),88));
        questions.add(new Question(getString(R.string.p140),63));
        questions.add(new Question(getString(R.string.p141),72));
        questions.add(new Question(getString(R.string.p142),81));
        questions.add(new Question(getString(R.string.p143),42));
        questions.add(new Question(getString(R.string.p144),62));
        questions.add(new Question(getString(R.string.p145),78));
        questions.add(new Question(getString(R.string.p146),52));
        questions.add(new Question(getString(R.string.p147),87));
        questions.add(new Question(getString(R.string.p148),57));
        questions.add(new Question(getString(R.string.p149),47));
        questions.add(new Question(getString(R.string.p150),74));

        // size is taken before the shuffle, but shuffling only reorders, so it stays 150. That
        // value becomes NextClickListener's wrap point, and the shuffle picks which question index
        // 0 holds.
        final int size = questions.size();

        // Shuffle them

        Collections.shuffle(questions);



        // Assign references
        nextButton = (CardView) findViewById(R.id.bt_next);
        previousButton = (CardView) findViewById(R.id.bt_previous);

        textSwitcher = (TextSwitcher) findViewById(R.id.text_switcher);
        // The factory builds each TextView the switcher holds. Each one starts with the text of
        // the first shuffled question, which matches the starting currentIndex of 0.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {

                TextView myText = new TextView(PreguntasActivity.this);
                myText.setText(questions.get(0).text);
                myText.setTextSize(25);
                myText.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                myText.setTextColor(Color.parseColor("#ffffff"));
                myText.setGravity(Gravity.CENTER);
                return myText;



            }

        });
        // Results text and answer buttons are looked up here; the bars are looked up at the end of
        // onCreate.
        yesPercentText = (TextView) findViewById(R.id.dato);
        noPercentText = (TextView) findViewById(R.id.datono);
        yesButton = (Button) findViewById(R.id.siono);
        noButton = (Button) findViewById(R.id.siono2);



        // Listeners
        nextButton.setOnClickListener(new NextClickListener(this, size));
        // Previous mirrors NextClickListener with the direction reversed: showPrevious, then
        // decrement, then wrap from -1 to the last index, so index 0 goes to 149.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));

                if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

                                // Uses the same threshold of two as next. Because both share
                                // clickCount, next and previous taps count together toward the ad.
                                if (clickCount >= 2) {


                                    if (interstitial.isLoaded()) {
                                        interstitial.show();

                                        interstitial.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                // After the ad closes, the deferred backward move
                                                // runs, and the counter resets so the next two taps
                                                // move without an ad.
                                                Helpers.loadInterstitial(interstitial);

                                                clickCount = 0;

                                                textSwitcher.showPrevious();
                                                currentIndex--;
                                                if (currentIndex < 0) {
                                                    currentIndex = questions.size() - 1;
                                                }
                                                textSwitcher.setText(questions.get(currentIndex).text);
                                                yesPercentText.setVisibility(View.GONE);
                                                noPercentText.setVisibility(View.GONE);
                                                yesButton.setVisibility(View.VISIBLE);
                                                noButton.setVisibility(View.VISIBLE);
                                                yesBar.setVisibility(View.GONE);
                                                noBar.setVisibility(View.GONE);

                                                TransitionManager.beginDelayedTransition(transitionLayout);
                                            }
                                        });


                                    } else {

                                        // The ad is not ready, so the counter resets and the move
                                        // happens now instead of waiting.
                                        clickCount = 0;

                                        textSwitcher.showPrevious();
                                        currentIndex--;
                                        if (currentIndex < 0) {
                                            currentIndex = questions.size() - 1;
                                        }
                                        textSwitcher.setText(questions.get(currentIndex).text);
                                        yesPercentText.setVisibility(View.GONE);
                                        noPercentText.setVisibility(View.GONE);
                                        yesButton.setVisibility(View.VISIBLE);
                                        noButton.setVisibility(View.VISIBLE);
                                        yesBar.setVisibility(View.GONE);
                                        noBar.setVisibility(View.GONE);

                                        TransitionManager.beginDelayedTransition(transitionLayout);
                                    }


                                } else {

                                    // Below two, the tap is counted and the question moves back at
                                    // once.
                                    clickCount++;


                                    textSwitcher.showPrevious();
                                    currentIndex--;
                                    if(currentIndex < 0) currentIndex = questions.size() - 1;
                                    textSwitcher.setText(questions.get(currentIndex).text);

                                    yesPercentText.setVisibility(View.GONE);
                                    noPercentText.setVisibility(View.GONE);
                                    yesButton.setVisibility(View.VISIBLE);
                                    noButton.setVisibility(View.VISIBLE);
                                    yesBar.setVisibility(View.GONE);
                                    noBar.setVisibility(View.GONE);

                                    TransitionManager.beginDelayedTransition(transitionLayout);
                                }

                }
                else
                        {
                    // Offline, only the toast appears; the index and counter stay as they were.
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });





        // After the network check, the yes listener only calls showResults, so which button was
        // tapped does not change what is shown; only the stored percentage is revealed.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                    layoutInflater = getLayoutInflater();
                    toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));

                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

                            showResults();
                    }
                    else
                    {
                        Toast toast = new Toast(getBaseContext());
                        toast.setView(toastView);
                        toast.show();
                    }
            }
        });

        // Same steps as the yes listener, sharing the counter and threshold in showResults.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                layoutInflater = getLayoutInflater();
                toastView = layoutInflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast));

                if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {

                    showResults();
                }
                else
                {
                    Toast toast = new Toast(getBaseContext());
                    toast.setView(toastView);
                    toast.show();
                }
            }
        });

        // The bars start hidden. Assigning them after the listeners are set works because
        // listeners read them only when a tap arrives, after onCreate has returned.
        yesBar = (LinearLayout) findViewById (R.id.prueba);
        yesBar.setVisibility(View.GONE);
        noBar = (LinearLayout) findViewById (R.id.prueba2);
        noBar.setVisibility(View.GONE);

}//onCreate




}//PreguntasActivity
