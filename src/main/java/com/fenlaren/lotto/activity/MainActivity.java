/*
 * Reads the stored location from the "preferenceName" preferences. If it is missing or blank, the
 * activity opens Activity_Select_Location and finishes; otherwise it requests that location's
 * results from the feed. The response is one JSON object: its "results" array fills lottoResult,
 * and its "games" array becomes the rows of Adapter_Lotto_Result, with each game tagged with the
 * index of its result. The single menu entry goes back to the location screen.
 */
package com.fenlaren.lotto.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.fenlaren.lotto.Adapters.Adapter_Lotto_Result;
import com.fenlaren.lotto.Helper.Connections_Links;
import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.Helper.OnRequestComplete;
import com.fenlaren.lotto.Helper.Utils;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.models.LottoResultsSecondaryModel;
import com.fenlaren.lotto.models.LottoResultsTopModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Results of the stored location, one row per game; without a stored location it opens the
 * location screen instead.
 */
public class MainActivity extends ListActivity {

    /**
     * Overwritten by each onCreate and null until the first one runs.
     */
    private static MainActivity instance;
    /**
     * Replaced whole by the callback; each game's stored position indexes this list, so it must
     * not be reordered once the adapter is set.
     */
    public ArrayList<LottoResultsSecondaryModel> lottoResult = new ArrayList<>();

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        String location = getSharedPreferences("preferenceName", MODE_PRIVATE).getString(Constant.location, null);
        // isStringNull treats null, empty and whitespace-only values alike.
        if (Utils.isStringNull(location)) {
            startActivity(new Intent(this, Activity_Select_Location.class));
            // The location is read only here in onCreate, so a new choice needs a fresh
            // MainActivity rather than this one.
            finish();
            return;
        }

        Connections_Links.SendHttpPostRequest(this, getString(R.string.feed_url) + "results?location=" + location, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception e, String result) {
                if (e != null) {
                    Toast.makeText(MainActivity.this, "Could not load the results", Toast.LENGTH_LONG).show();
                    return;
                }
                Gson gson = new Gson();
                JsonObject json = new JsonParser().parse(result).getAsJsonObject();
                lottoResult = gson.fromJson(json.get("results"), new TypeToken<ArrayList<LottoResultsSecondaryModel>>() {
                }.getType());
                ArrayList<LottoResultsTopModel> games = gson.fromJson(json.get("games"), new TypeToken<ArrayList<LottoResultsTopModel>>() {
                }.getType());

                // Links each game to its result by index, which the adapter reads back.
                for (LottoResultsTopModel game : games) {
                    // Every result is scanned: if two share a game_id the later index wins, and a
                    // game with no match gets no position here.
                    for (int i = 0; i < lottoResult.size(); i++) {
                        if (lottoResult.get(i).getGame_id().equals(game.getGameId())) {
                            game.setArrLottertResultPosition(String.valueOf(i));
                        }
                    }
                }
                setListAdapter(new Adapter_Lotto_Result(MainActivity.this, R.layout.row_lotto_result, games));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.change_location);
        return true;
    }

    /**
     * Any item opens the location screen, since only one is added.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, Activity_Select_Location.class));
        // Finishing means the next MainActivity reads the newly stored location in its onCreate.
        finish();
        return true;
    }
}
