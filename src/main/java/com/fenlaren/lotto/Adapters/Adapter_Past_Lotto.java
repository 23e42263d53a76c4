/*
 * Shows past draws, one LottoResultsPastModel per row, on a freshly inflated row for every
 * position. The dash-separated number string is split into one grey ball per number and also shown
 * spaced out in a text view. The draw day is reformatted from a short weekday with two-digit date
 * parts into the full weekday name with unpadded month and day.
 */
package com.fenlaren.lotto.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlaren.lotto.Helper.Utils;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.models.LottoResultsPastModel;

import java.util.ArrayList;

public class Adapter_Past_Lotto extends ArrayAdapter<LottoResultsPastModel> {
    public int mResource;
    public ArrayList<LottoResultsPastModel> mArray;
    private Context mContext;


    public Adapter_Past_Lotto(Context context, int resource,
                              ArrayList<LottoResultsPastModel> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.mResource = resource;
        this.mArray = objects;

    }

    static class ViewHolder {
        public TextView txtLotteryNumber;
        public TextView txtday;
        public FlexboxLayout roundBallLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View row = li.inflate(mResource, parent, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryResults);
        viewHolder.txtday = (TextView) row.findViewById(R.id.dateDraw);
        viewHolder.roundBallLayout = (FlexboxLayout) row.findViewById(R.id.roundBallLayout);

        // A null model leaves the inflated template blank.
        LottoResultsPastModel game = mArray.get(position);
        LayoutInflater systemService = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (game != null) {

            // numbers come as a dash-separated list, one ball per number
            String[] separated = game.getLotteryNumber().split("-");
            // Example: "3-14-27" gives three balls, "3", "14" and "27". A string with no dash
            // gives one ball holding the whole string, and an empty string gives one empty ball.
            for (String s : separated) {
                View ballView = systemService.inflate(R.layout.row_single_number_grey, null);
                TextView txtBall = (TextView) ballView.findViewById(R.id.number);
                txtBall.setText(s);
                viewHolder.roundBallLayout.addView(ballView);
            }
            // Example: "3-14-27" is displayed as "3  14  27", with two spaces between numbers.
            viewHolder.txtLotteryNumber.setText(game.getLotteryNumber().replace("-", "  "));


            if (!Utils.isStringNull(game.getDay())) {

                // The input must match "EEE MM/dd/yy"; the output uses the full weekday name and
                // month/day without leading zeros.
                String date = Utils.convertDateFormat(game.getDay(), "EEE MM/dd/yy", "EEEE, M/d");
                viewHolder.txtday.setText(date);
            }
        }


        return row;
    }

}
