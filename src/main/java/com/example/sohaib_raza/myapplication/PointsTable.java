/*
 * Shows a six-team standings table. onCreate loads every points row from DatabaseHandler, and
 * setDataToBord copies each row's played, won, lost, tied, no-result, points and net-run-rate
 * values into the TextViews that getViews looked up, so getViews must run before that loop.
 * Tapping a team's row layout opens SingleTeamMatchStatus with that team's full name as an extra.
 * Pressing back shows a preloaded interstitial ad when one is ready, and the ad's close callback
 * finishes the activity, so back leaves the screen either way.
 */
package com.example.sohaib_raza.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.sohaib_raza.myapplication.Database.DatabaseHandler;
import com.example.sohaib_raza.myapplication.models.PointsDetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class PointsTable extends AppCompatActivity implements View.OnClickListener {


  /**
   * One TextView per team and column, seven columns for six teams, 42 in all; each stays null
   * until getViews assigns it from the point_table layout, and setDataToBord writes to them.
   */
  TextView lahoreTextViewPlay, karachiTextViewPlay, quettaTextViewPlay, peshwarTextViewPlay, multanTextViewPlay, islamabadTextViewPlay,
      lahoreTextViewWin, karachiTextViewWin, quettaTextViewWin, peshwarTextViewWin, multanTextViewWin, islamabadTextViewWin,
      lahoreTextViewLoss, karachiTextViewLoss, quettaTextViewLoss, peshwarTextViewLoss, multanTextViewLoss, islamabadTextViewLoss,
      lahoreTextViewNR, karachiTextViewNR, quettaTextViewNR, peshwarTextViewNR, multanTextViewNR, islamabadTextViewNR,
      lahoreTextViewTied, karachiTextViewTied, quettaTextViewTied, peshwarTextViewTied, multanTextViewTied, islamabadTextViewTied,
      lahoreTextViewPoints, karachiTextViewPoints, quettaTextViewPoints, peshwarTextViewPoints, multanTextViewPoints, islamabadTextViewPoints,
      lahoreTextViewNRR, karachiTextViewNRR, quettaTextViewNRR, peshwarTextViewNRR, multanTextViewNRR, islamabadTextViewNRR;
  /**
   * Loaded once in onCreate and shown only from onBackPressed; it is not reloaded after being
   * shown, because closing it ends the activity.
   */
  private InterstitialAd mInterstitialAd;
  private String TAG = "PointTable";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Title removal and the fullscreen flag come before super.onCreate and setContentView because
    // window features must be requested before any content is added, or the platform throws.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.point_table);
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
    mInterstitialAd.loadAd(new AdRequest.Builder().build());
    // Closing the ad finishes the activity, which completes the back press that onBackPressed
    // replaced with the ad.
    mInterstitialAd.setAdListener(new AdListener() {
      public void onAdClosed() {
        finish();
      }

    });


    DatabaseHandler db = new DatabaseHandler(getApplicationContext());
    // Must run before the loop below, since setDataToBord writes to the TextView fields filled
    // here; it also registers this activity as the click listener on the six row layouts.
    getViews();
    List<PointsDetail> list = db.getPoints();
    // An empty result only shows a notice; the loop then does nothing and every cell keeps the
    // text it has in the layout.
    if (list.size() == 0) {
      Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), getString(R.string.data_not_found), Snackbar.LENGTH_LONG);
      snackbar.show();
    }
    // Rows are applied in list order, so if two rows carry the same team name the later row's
    // values are the ones left on screen.
    for (int i = 0; i < list.size(); i++) {

      String teamName = list.get(i).getTeamName();
      setDataToBord(teamName, list.get(i));
    }

  }

  /**
   * Picks the seven TextViews of one team by an exact, case-sensitive match on the stored team
   * name; a name that matches no case is ignored and leaves that team's row untouched. The numeric
   * counts go through String.valueOf so setText receives text. Each case writes the same seven
   * columns in the same order.
   */
  private void setDataToBord(String teamName, PointsDetail pointsDetail) {

    switch (teamName) {
      case "Islamabad United": {
        islamabadTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        islamabadTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        islamabadTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        islamabadTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        islamabadTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        islamabadTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        islamabadTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }
      case "Multan Sultans": {
        multanTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        multanTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        multanTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        multanTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        multanTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        multanTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        multanTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }

      case "Peshawar Zalmi": {
        peshwarTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        peshwarTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        peshwarTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        peshwarTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        peshwarTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        peshwarTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        peshwarTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }
      case "Quetta Gladiators": {
        quettaTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        quettaTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        quettaTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        quettaTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        quettaTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        quettaTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        quettaTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }

      case "Lahore Qalandars": {
        lahoreTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        lahoreTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        lahoreTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        lahoreTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        lahoreTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        lahoreTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        lahoreTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }
      case "Karachi Kings": {
        karachiTextViewPlay.setText(String.valueOf(pointsDetail.getMatchPlayed()));
        karachiTextViewWin.setText(String.valueOf(pointsDetail.getMatchWin()));
        karachiTextViewLoss.setText(String.valueOf(pointsDetail.getMatchLoss()));
        karachiTextViewTied.setText(String.valueOf(pointsDetail.getMatchTied()));
        karachiTextViewNR.setText(String.valueOf(pointsDetail.getMatchNR()));
        karachiTextViewPoints.setText(String.valueOf(pointsDetail.getMatchPoints()));
        karachiTextViewNRR.setText(pointsDetail.getNrr());
        break;
      }

    }

  }

  /**
   * Looks up views in the layout set by setContentView in onCreate, so it works only after that
   * call. The quetta fields read ids spelled "queta" and the Multan row id starts with a capital
   * M; these strings must match the layout's ids exactly.
   */
  private void getViews() {

    findViewById(R.id.MultanLayout).setOnClickListener(this);
    findViewById(R.id.islamabadLayout).setOnClickListener(this);
    findViewById(R.id.karachiLayout).setOnClickListener(this);
    findViewById(R.id.lahoreLayout).setOnClickListener(this);
    findViewById(R.id.peshawarLayout).setOnClickListener(this);
    findViewById(R.id.quettaLayout).setOnClickListener(this);


    islamabadTextViewPlay = (TextView) findViewById(R.id.islamabadPlay);
    islamabadTextViewWin = (TextView) findViewById(R.id.islamabadWin);
    islamabadTextViewLoss = (TextView) findViewById(R.id.islamabadLoss);
    islamabadTextViewTied = (TextView) findViewById(R.id.islamabadTied);
    islamabadTextViewNR = (TextView) findViewById(R.id.islamabadNR);
    islamabadTextViewPoints = (TextView) findViewById(R.id.islamabadPoints);
    islamabadTextViewNRR = (TextView) findViewById(R.id.islamabadNRR);


    karachiTextViewPlay = (TextView) findViewById(R.id.karachiPlay);
    karachiTextViewWin = (TextView) findViewById(R.id.karachiWin);
    karachiTextViewLoss = (TextView) findViewById(R.id.karachiLoss);
    karachiTextViewTied = (TextView) findViewById(R.id.karachiTied);
    karachiTextViewNR = (TextView) findViewById(R.id.karachiNR);
    karachiTextViewPoints = (TextView) findViewById(R.id.karachiPoints);
    karachiTextViewNRR = (TextView) findViewById(R.id.karachiNRR);

    lahoreTextViewPlay = (TextView) findViewById(R.id.lahorePlay);
    lahoreTextViewWin = (TextView) findViewById(R.id.lahoreWin);
    lahoreTextViewLoss = (TextView) findViewById(R.id.lahoreLoss);
    lahoreTextViewTied = (TextView) findViewById(R.id.lahoreTied);
    lahoreTextViewNR = (TextView) findViewById(R.id.lahoreNR);
    lahoreTextViewPoints = (TextView) findViewById(R.id.lahorePoints);
    lahoreTextViewNRR = (TextView) findViewById(R.id.lahoreNRR);

    peshwarTextViewPlay = (TextView) findViewById(R.id.peshawarPlay);
    peshwarTextViewWin = (TextView) findViewById(R.id.peshawarWin);
    peshwarTextViewLoss = (TextView) findViewById(R.id.peshawarLoss);
    peshwarTextViewTied = (TextView) findViewById(R.id.peshawarTied);
    peshwarTextViewNR = (TextView) findViewById(R.id.peshawarNR);
    peshwarTextViewPoints = (TextView) findViewById(R.id.peshawarPoints);
    peshwarTextViewNRR = (TextView) findViewById(R.id.peshawarNRR);

    quettaTextViewPlay = (TextView) findViewById(R.id.quetaPlay);
    quettaTextViewWin = (TextView) findViewById(R.id.quetaWin);
    quettaTextViewLoss = (TextView) findViewById(R.id.quetaLoss);
    quettaTextViewTied = (TextView) findViewById(R.id.quetaTied);
    quettaTextViewNR = (TextView) findViewById(R.id.quetaNR);
    quettaTextViewPoints = (TextView) findViewById(R.id.quetaPoints);
    quettaTextViewNRR = (TextView) findViewById(R.id.quetaNRR);

    multanTextViewPlay = (TextView) findViewById(R.id.multanPlay);
    multanTextViewWin = (TextView) findViewById(R.id.multanWin);
    multanTextViewLoss = (TextView) findViewById(R.id.multanLoss);
    multanTextViewTied = (TextView) findViewById(R.id.multanTied);
    multanTextViewNR = (TextView) findViewById(R.id.multanNR);
    multanTextViewPoints = (TextView) findViewById(R.id.multanPoints);
    multanTextViewNRR = (TextView) findViewById(R.id.multanNRR);

  }

  @Override
  public void onClick(View v) {
    // Maps each of the six row layouts registered in getViews to the team name sent as the
    // Final.SELECTED_TEAM extra; these are the same strings setDataToBord matches against. A click
    // on any other view does nothing.
    switch (v.getId()) {
      case R.id.islamabadLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Islamabad United"));
        break;
      }
      case R.id.karachiLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Karachi Kings"));
        break;
      }
      case R.id.lahoreLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Lahore Qalandars"));
        break;
      }
      case R.id.peshawarLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Peshawar Zalmi"));
        break;
      }
      case R.id.quettaLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Quetta Gladiators"));
        break;
      }
      case R.id.MultanLayout: {
        startActivity(new Intent(getApplicationContext(), SingleTeamMatchStatus.class).putExtra(Final.SELECTED_TEAM, "Multan Sultans"));
        break;
      }
    }

  }

  @Override
  public void onBackPressed() {
    // If the ad is still loading or failed to load, back behaves normally; otherwise the ad is
    // shown and its onAdClosed callback finishes the activity.
    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    } else {
      super.onBackPressed();
    }

  }

}
