/*
 * Builds list rows that pair a title with an icon, taking both from two parallel arrays at the
 * same position; each getView call inflates training_zone_list_layout and fills its text view and
 * image view.
 */
package com.fl.bloodpressure.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fl.bloodpressure.R;

public class TrainingTimeZoneListAdapter extends ArrayAdapter {

    private final Activity context;
    private final String[] maintitle;
    /**
     * Read at the same position as maintitle, so it needs at least as many entries as maintitle.
     */
    private final Integer[] imgid;

    public TrainingTimeZoneListAdapter(Activity context, String[] maintitle, Integer[] imgid) {
        // The superclass receives maintitle, so the length of maintitle sets the row count.
        super(context, R.layout.training_zone_list_layout, maintitle);
        this.context = context;
        this.maintitle = maintitle;
        this.imgid = imgid;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.training_zone_list_layout, null, true);

        TextView txtTitle =  rowView.findViewById(R.id.textView_trainingzone);

        ImageView imageView =  rowView.findViewById(R.id.imageView_trainingzone_icon);
        txtTitle.setText(maintitle[position]);

        imageView.setImageResource(imgid[position]);

        return rowView;

    };
}
