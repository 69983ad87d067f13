package com.bramevio.equalizermusicapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bramevio.equalizermusicapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Shows a loading spinner and a next icon that opens the navigation screen; it can also show an
 * interstitial ad after a delay, which closes the spinner.
 */
public class InterstitialAdActivity extends AppCompatActivity {

    ImageView mImageView_next ;
    public InterstitialAd mInterstitialAd;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);

        mImageView_next = findViewById(R.id.next_icon);

        progress = new ProgressDialog(this);
        progress.setMessage("Loading Music :) ");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();

        mImageView_next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // This activity is not finished, so pressing back returns here.
                Intent intent = new Intent(InterstitialAdActivity.this,NavigationActivity.class);
                startActivity(intent);



            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        showInterstitial();
    }

    /**
     * Only closes the spinner when no ad has loaded yet, and schedules no later try.
     */
    public void showInterstitial()
    {
        // nextInt(2000) gives 0 to 1999, so the delay runs from 5000 to 6999 ms.
        Random r = new Random();

        if (mInterstitialAd.isLoaded())
        {
            // Show the ad after a random delay of 5 to 7 seconds, then load the next one
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    progress.dismiss();
                    mInterstitialAd.show();
                    // Loads again right after showing, so a later call can find a loaded ad.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            }, r.nextInt(2000) + 5000);
        }
        else
        {
            progress.dismiss();
        }

    }

    @Override
    protected void onDestroy()
    {
        progress.dismiss();
        super.onDestroy();
    }
}
