/*
 * Binds a list of place-name strings to placelist_row rows. Each row shows its string in the name
 * view and passes that same string to the listener when tapped. Only the list and the listener are
 * kept; the Context given to the constructor is not stored.
 */
package com.telvarex.ltd.ieltsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;

import java.util.ArrayList;

public class PlacelistAdapter extends RecyclerView.Adapter<PlacelistAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        //  name of place & distance and velocity
        public TextView name,distance,venocity;


        public MyViewHolder(View view) {
            super(view);
            name=  view.findViewById(R.id.name);

        }
    }

    public interface onSelectedPlaceListener{
        void onClick(String name);

    }

    private onSelectedPlaceListener m_onSelectedPlaceListener;
    /**
     * Must be non-null before RecyclerView asks for a count, because getItemCount reads its size
     * directly.
     */
    private ArrayList<String> placelist;

    public int getItemCount() {
        return placelist.size();
    }

    /**
     * Only the reference changes and no notify call is made, so the caller must tell the adapter
     * the data changed before the rows show it.
     */
    public void setData(ArrayList<String> placelists) {
        this.placelist = placelists;
    }


    public PlacelistAdapter(ArrayList<String> placelist, Context context, onSelectedPlaceListener onSelectedPlaceListener
    ) {
        this.placelist = placelist;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.placelist_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int position) {
        // The click listener captures this string rather than the position, so a tap reports what
        // the row showed at its last bind.
        final String place = placelist.get(position);
        holder.name.setText(place);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_onSelectedPlaceListener.onClick(place);
            }
        });
    }

    /**
     * Converts degrees to Radians
     */
    public static double toRad(double deg) {
        // For example, 180 degrees gives π and 90 gives π/2.
        return (deg * Math.PI / 180.0);
    }

}
