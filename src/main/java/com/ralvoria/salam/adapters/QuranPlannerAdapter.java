/*
 * Lists Quran reading plans, one row per QuranPlanItem, showing its title, expected finish date
 * and start day and month, plus a start button. A new row gets a ViewHolder, stored as the row's
 * tag, and a recycled row reads the holder back from that tag. Each start click is reported to the
 * StartButtonInterface given to the constructor, with the row's position.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.QuranPlanItem;

import java.util.ArrayList;

public class QuranPlannerAdapter extends ArrayAdapter<QuranPlanItem> {

    /**
     * Callback for start-button taps; the constructor stores whatever it is given, without a null
     * check.
     */
    StartButtonInterface startButtonInterface;

    public QuranPlannerAdapter(Context context, ArrayList<QuranPlanItem> quranPlanItemArrayList, StartButtonInterface startButtonInterface) {
        super(context, R.layout.quran_planer_list_item, quranPlanItemArrayList);
        this.startButtonInterface = startButtonInterface;
    }

    @Override
    public QuranPlanItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.quran_planer_list_item, parent, false);
            // The ViewHolder constructor already binds all seven fields. The findViewById calls
            // below assign six of them again with the same ids. doNothing is filled only by that
            // binding.
            viewHolder = new ViewHolder(convertView);

            viewHolder.nameOfPlan = (TextView) convertView.findViewById(R.id.nameOfPlan);
            viewHolder.dateToFinishPlan = (TextView) convertView.findViewById(R.id.dateToFinishPlan);
            viewHolder.monthTv = (TextView) convertView.findViewById(R.id.monthTv);
            viewHolder.dayTv = (TextView) convertView.findViewById(R.id.dayTv);
            viewHolder.imageDateMyPlan = (ImageView) convertView.findViewById(R.id.imageDateMyPlan);
            viewHolder.startPlanButton = (Button) convertView.findViewById(R.id.startPlanButton);

            convertView.setTag(viewHolder);

        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //bind the plan item's data to the row
        viewHolder.nameOfPlan.setText(getItem(position).getPlanTitle(getContext()));

        // The finish label is the localized prefix, a space, then the item's date string, for
        // example prefix "Expected finish" and date "12/05" giving "Expected finish 12/05".
        viewHolder.dateToFinishPlan.setText(getContext().getResources().getString(R.string.planer_cell_event_expected_finish) + " " + getItem(position).getDateExpectedString());

        viewHolder.startPlanButton.setText(getContext().getResources().getString(R.string.start));

        viewHolder.dayTv.setText(getItem(position).getStartDay());
        viewHolder.monthTv.setText(getItem(position).getStartMonth());

        // A new listener is set on every bind, so a recycled button reports the position of the
        // item it now shows, not the one it was first built for.
        viewHolder.startPlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startButtonInterface.onButtonClick(position);
            }
        });

        // The empty listener makes the doNothing layout clickable. Taps inside it are therefore
        // taken by that layout and do nothing.
        viewHolder.doNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        return convertView;
    }

    // The ViewHolder used to hold references to the views in each row
    class ViewHolder {

        @Bind(R.id.imageDateMyPlan) ImageView imageDateMyPlan;
        @Bind(R.id.monthTv) TextView monthTv;
        @Bind(R.id.dayTv) TextView dayTv;
        @Bind(R.id.nameOfPlan) TextView nameOfPlan;
        @Bind(R.id.dateToFinishPlan) TextView dateToFinishPlan;
        @Bind(R.id.startPlanButton) Button startPlanButton;
        @Bind(R.id.doNothing) RelativeLayout doNothing;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Implemented by the adapter's owner to react to a plan's start button. It receives the
     * adapter position of the tapped row.
     */
    public interface StartButtonInterface {
        public void onButtonClick(int position);
    }
}
