/*
 * Shows one team's record and player list. onCreate reads a team key from the Final.SELECTED_TEAM
 * extra, takes that team's entry from DatabaseHandler.getListOfTeam by a fixed position, fills the
 * summary TextViews and logo, computes a win percentage, and binds the players to a RecyclerView
 * through TeamDetailAdapter together with the team's icon list. A banner ad is paused, resumed and
 * destroyed along with the activity, and back shows an interstitial when loaded, whose close
 * finishes the activity.
 */
package com.example.sohaib_raza.myapplication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.adapter.TeamDetailAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class TeamDetail extends AppCompatActivity {
    private TextView textViewName;
    private TextView textViewMatchPlayed;
    private TextView textViewLoss;
    private TextView textViewWin;
    private TextView textViewNR;
    private TextView textViewTied;
    private TextView textViewPer;
    private ImageView imageView;
    /**
     * Logo drawable id and per-team icon list, both set in the onCreate switch; imagesList is
     * handed to TeamDetailAdapter with the player entries.
     */
    private int imageId;
    List<Integer> imagesList;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    public void onBackPressed() {
        // Without a loaded interstitial, back works normally; with one, the ad is shown and its
        // close callback finishes the activity instead.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_detail);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                finish();
            }

        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner is made visible only once an ad has loaded; its visibility before that comes
        // from the layout.
        mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }
        );

        // Views are looked up before any branch below writes to them.
        getViews();
        DatabaseHandler db = new DatabaseHandler(this);
        List<TeamPlayerNameAndDetail> list = db.getListOfTeam();
        // Empty data only shows a notice and leaves the summary views with their layout values and
        // no list adapter.
        if (list.size() == 0) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else {
            TeamPlayerNameAndDetail team;
            TextView title = findViewById(R.id.title);

            // Keys are lowercase short names, each mapped to a fixed list position from 0 to 5, so
            // the database must return the teams in that order and hold at least six entries, or
            // list.get throws IndexOutOfBoundsException. A missing key reads as the empty string
            // and, like any unknown key, returns early with nothing filled in.
            switch (getIntent().getExtras().getString(Final.SELECTED_TEAM, "")) {
                case "karachi": {
                    team = list.get(0);
                    imageId = R.drawable.ic_karachi_king;
                    imagesList = Final.getKarachiIcon();
                    title.setText("Karachi Kings");
                    break;
                }
                case "islamabad": {
                    team = list.get(1);
                    imageId = R.drawable.ic_islamabad_united;
                    imagesList = Final.getIslamabadIcon();
                    title.setText("Islamabad United");
                    break;
                }
                case "lahore": {
                    team = list.get(2);
                    imageId = R.drawable.ic_lahore_qalandars;
                    imagesList = Final.getLahoreIcon();
                    title.setText("Lahore Qalandars");
                    break;
                }
                case "peshawar": {
                    team = list.get(3);
                    imageId = R.drawable.ic_peshawar_zalmi;
                    imagesList = Final.getPeshawarIcon();
                    title.setText("Peshawar Zalmi");
                    break;
                }
                case "quetta": {
                    team = list.get(4);
                    imageId = R.drawable.ic_quetta_gladiators;
                    imagesList = Final.getQuettaIcon();
                    title.setText("Quetta Gladiators");
                    break;
                }
                case "multan": {
                    team = list.get(5);
                    imageId = R.drawable.ic_multan_sultan;
                    imagesList = Final.getMultanIcon();
                    title.setText("Multan Sultans");
                    break;
                }
                default:
                    return;
            }
            if (team != null) {
                textViewName.setText(String.valueOf(team.getName()));
                textViewMatchPlayed.setText(String.valueOf(team.getMatchPlayed()));
                textViewWin.setText(String.valueOf(team.getWon()));
                textViewLoss.setText(String.valueOf(team.getLoss()));
                textViewNR.setText(String.valueOf(team.getNr()));
                textViewTied.setText(String.valueOf(team.getTied()));
                imageView.setImageResource(imageId);
                // Skipped when no matches were played to avoid dividing by zero, which leaves
                // textViewPer with its layout text.
                if (team.getMatchPlayed() != 0) {
                    // The result is assigned to a long without a cast, so the operands are whole
                    // numbers and the division truncates: 2 wins from 3 played gives 200 / 3 = 66,
                    // shown as "66 %".
                    long per = (team.getWon() * 100) / team.getMatchPlayed();
                    textViewPer.setText(per + " %");

                }
                RecyclerView recyclerView = findViewById(R.id.recycler_view);
                // The icon list chosen in the switch goes in alongside the team's player entries.
                TeamDetailAdapter mAdapter = new TeamDetailAdapter(imagesList, team.getList());

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private void getViews() {
        imageView = findViewById(R.id.image);
        textViewName = findViewById(R.id.textViewName);
        textViewMatchPlayed = findViewById(R.id.textViewMatchPlayed);
        textViewLoss = findViewById(R.id.textViewLoss);
        textViewWin = findViewById(R.id.textViewWin);
        textViewNR = findViewById(R.id.textViewNR);
        textViewTied = findViewById(R.id.textViewTied);
        textViewPer = findViewById(R.id.textViewPer);
    }

    /**
     * Pause, resume and destroy are forwarded to the banner so its ad work follows the activity's
     * lifecycle; the null checks cover a banner that onCreate has not assigned.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
