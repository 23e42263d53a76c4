/*
 * Builds one row per LottoResultsTopModel game, showing its name and either a jackpot or the
 * latest drawn numbers. The model's position string decides which. When it is empty, only the
 * jackpot is shown, formatted with Utils.truncateNumber. Otherwise it is parsed as an index into
 * MainActivity's shared lottoResult list. That entry supplies the comma-separated draw numbers,
 * drawn as one grey ball each, and the game id used by the past-results and stats buttons. Both
 * buttons start a new screen and finish the current one, so the context must be an Activity.
 * MainActivity's instance must exist with its list filled before such rows are bound.
 */
package com.fenlaren.lotto.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlaren.lotto.Helper.Utils;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.activity.Activity_Lotto_Results_Old;
import com.fenlaren.lotto.activity.Activity_Stats_Lotto;
import com.fenlaren.lotto.activity.MainActivity;
import com.fenlaren.lotto.models.LottoResultsSecondaryModel;
import com.fenlaren.lotto.models.LottoResultsTopModel;

import java.util.ArrayList;

public class Adapter_Lotto_Result extends ArrayAdapter<LottoResultsTopModel> {
    public int mResource;
    public ArrayList<LottoResultsTopModel> mArray;
    private Context mContext;


    public Adapter_Lotto_Result(Context context, int resource,
                                ArrayList<LottoResultsTopModel> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.mResource = resource;
        this.mArray = objects;

    }

    static class ViewHolder {
        public FlexboxLayout roundBallLayout;
        public TextView lottoGameName;
        public LinearLayout stats, pastResultsLL;
        public ImageView gameInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated for every position, so balls from an earlier binding never pile
        // up in the layout.
        View row = li.inflate(mResource, parent, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.roundBallLayout = (FlexboxLayout) row.findViewById(R.id.roundBallLayout);
        viewHolder.lottoGameName = (TextView) row.findViewById(R.id.tvLotteryGameName);
        viewHolder.stats = (LinearLayout) row.findViewById(R.id.stats);
        viewHolder.pastResultsLL = (LinearLayout) row.findViewById(R.id.pastResults);

        LottoResultsTopModel game = mArray.get(position);


        if (game != null) {


            viewHolder.lottoGameName.setText(game.getGameName());
            // An empty position string means there is no secondary result to show. A null string
            // would throw here.
            if (game.getArrLottertResultPosition().equals("")) {

                // The jackpot is parsed only when present. A non-numeric string throws
                // NumberFormatException.
                if (!Utils.isStringNull(game.getJackpot())) {
                    float jackpot = Float.parseFloat(game.getJackpot());
                    String s = "$" + Utils.truncateNumber(jackpot);
                    ((TextView) row.findViewById(R.id.tvJackpot)).setText(s);
                }


            } else {
                // Example: position "3" reads lottoResult.get(3). A non-numeric string throws
                // NumberFormatException, and an index past the list's end throws
                // IndexOutOfBoundsException.
                final LottoResultsSecondaryModel result = MainActivity.getInstance().lottoResult.get(Integer.parseInt(game.getArrLottertResultPosition()));


                LayoutInflater systemService = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Balls are drawn only when the results string contains a comma, so a string
                // holding a single number shows no balls.
                if (!Utils.isStringNull(result.getDraw_results()) && result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());

                    if (arrdrawdata.size() != 0) {
                        for (String number : arrdrawdata) {
                            // The ball is inflated without a root, so the FlexboxLayout supplies
                            // default layout params when it is added.
                            View ballView = systemService.inflate(R.layout.row_single_number_grey, null);
                            ((TextView) ballView.findViewById(R.id.number)).setText(number);
                            // Balls are appended in list order, which is the order the numbers
                            // appear in the string.
                            viewHolder.roundBallLayout.addView(ballView);
                        }
                    }

                }


                viewHolder.pastResultsLL.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {

                        // With no connection the tap does nothing and shows no message.
                        if (Utils.isConnectingToInternet(mContext)) {

                            Intent intent = new Intent(mContext,
                                    Activity_Lotto_Results_Old.class);
                            // The listener captures the final result, so the id belongs to the
                            // result that matched this row when it was bound.
                            intent.putExtra("game_id", result.getGame_id());

                            mContext.startActivity(intent);
                            ((Activity) mContext).finish();

                        }


                    }
                });


                viewHolder.stats.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {


                        Intent intent = new Intent(mContext, Activity_Stats_Lotto.class);
                        // The stats screen receives the same id under two keys, a draw count given
                        // as the string "15", and "main" as the origin tag.
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("game_id", result.getGame_id());
                        intent.putExtra("draws_amount", "15");
                        intent.putExtra("from", "main");
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();


                    }
                });


            }

        }

        return row;
    }

    /**
     * Margins change only when the view's params support them. The layout pass is then requested
     * so the new margins take effect; otherwise the view is left untouched.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


}
