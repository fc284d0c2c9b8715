/*
 * Shows highlight videos from MainActivity.highLightInfoList, optionally narrowed to one team from
 * the options menu, and opens the chosen one in PSLAnthem. A tap records the row position and
 * shows a preloaded interstitial ad if one is ready. Navigation then happens either at once or
 * when the ad is closed. isFilter decides whether that position is read from filterList or from
 * the full list, so it must stay in step with what the adapter currently shows.
 */
package com.example.sohaib_raza.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.example.sohaib_raza.myapplication.adapter.VideoAdapter;
import com.example.sohaib_raza.myapplication.models.HighLightInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class HightLightsVideo extends AppCompatActivity implements VideoAdapter.OnItemClickListener {

    private VideoAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Each team filter builds this list anew, and it holds the rows the adapter shows while
     * isFilter is true.
     */
    private List<HighLightInfo> filterList;
    private boolean isFilter = false;


    /**
     * The position is kept in a field because goToNext may run later, from the ad's close
     * callback, after onItemClick has returned.
     */
    private int selectedPosition;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the ad both continues to the video and starts loading the next ad, so a later
        // tap can show one again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                goToNext();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // With no videos, mAdapter and recyclerView stay null, and the menu handlers check
        // mAdapter before using it.
        if (MainActivity.highLightInfoList != null && MainActivity.highLightInfoList.size() != 0) {
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            mAdapter = new VideoAdapter(MainActivity.highLightInfoList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        } else {
            Toast.makeText(this, "No Video Found", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onItemClick(View v, int position) {

        selectedPosition = position;
        // If the ad has not finished loading, the user goes straight to the video instead of
        // waiting.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            goToNext();
        }

    }

    private void goToNext() {
        if (isFilter) {
            // Example: after the karachi filter, position 0 refers to the first matching video in
            // filterList, not the first video overall.
            startActivity(new Intent(getApplicationContext(), PSLAnthem.class)
                    .putExtra(Final.VIDEO_ID, filterList.get(selectedPosition).getVideoUrl()));
        } else {
            startActivity(new Intent(getApplicationContext(), PSLAnthem.class)
                    .putExtra(Final.VIDEO_ID, MainActivity.highLightInfoList.get(selectedPosition).getVideoUrl()));


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.high_light, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();
        // isFilter is set before the branch so each team filter leaves the screen in filtered
        // mode, and the all branch resets it.
        isFilter = true;

        if (id == R.id.islamabad) {
            filterList(Final.ISLAMABAD_UNITED);
        } else if (id == R.id.karachi) {
            filterList(Final.KARACHI_KINGS);
        } else if (id == R.id.lahor) {
            filterList(Final.LAHORE_QALANDAR);
        } else if (id == R.id.peshawar) {
            filterList(Final.PESHAWAR_ZALMI);
        } else if (id == R.id.quetta) {
            filterList(Final.QUETTA_GLADIATOR);
        } else if (id == R.id.multan) {
            filterList(Final.MULTAN_SULTAN);
        } else if (id == R.id.all) {
            // the adapter only exists when there were videos to show
            if (mAdapter != null) {
                mAdapter.setData(MainActivity.highLightInfoList);
                // The listener is attached again after each data swap, as filterList also does.
                mAdapter.setOnItemClickListener(this);
            }
            isFilter = false;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void filterList(String name) {
        // The list is created before the early return, so filterList is empty rather than null
        // when there is nothing to filter.
        filterList = new ArrayList<>();
        if (MainActivity.highLightInfoList == null || mAdapter == null)
            return;
        for (int i = 0; i < MainActivity.highLightInfoList.size(); i++) {
            // A video matches when either team field equals the name, and the else-if adds it only
            // once even if both fields match. Example: a video whose team1 is KARACHI_KINGS and
            // team2 is LAHORE_QALANDAR appears under both the karachi and lahor filters.
            if (MainActivity.highLightInfoList.get(i).getTeam1().equals(name)) {
                filterList.add(MainActivity.highLightInfoList.get(i));
            } else if (MainActivity.highLightInfoList.get(i).getTeam2().equals(name)) {
                filterList.add(MainActivity.highLightInfoList.get(i));
            }
        }

        mAdapter.setData(filterList);
        mAdapter.setOnItemClickListener(this);
    }
}
