/*
 * Fills writing_voc_adapter_row rows from a list of Vocabulary items. Each row shows the word, its
 * definition and an example, each behind a fixed English label. The list must be non-null whenever
 * RecyclerView asks for the count, because getItemCount reads its size directly.
 */
package com.telvarex.ltd.ieltsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.telvarex.ltd.ieltsapp.model.Vocabulary;

import java.util.ArrayList;

public class WritingVocAdapter extends RecyclerView.Adapter<WritingVocAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView voc, def, example;


        public MyViewHolder(View view) {
            super(view);
            voc = view.findViewById(R.id.voc);
            def = view.findViewById(R.id.def);
            example = view.findViewById(R.id.example);

        }
    }

    public interface onSelectedPlaceListener {
        void onClick(Vocabulary vocabulary);

    }

    private onSelectedPlaceListener m_onSelectedPlaceListener;
    private ArrayList<Vocabulary> vocabularyList;

    public int getItemCount() {
        return vocabularyList.size();
    }

    /**
     * Only the reference changes and no notify call is made, so the caller must refresh the
     * adapter for new items to appear.
     */
    public void setData(ArrayList<Vocabulary> vocabularyList) {
        this.vocabularyList = vocabularyList;
    }


    public WritingVocAdapter(ArrayList<Vocabulary> vocabularyList, Context context, onSelectedPlaceListener onSelectedPlaceListener
    ) {
        this.vocabularyList = vocabularyList;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.writing_voc_adapter_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Vocabulary vocabulary = vocabularyList.get(position);
        // String concatenation turns a null field into the text "null", so a word abate shows
        // "Vocabulary: abate" and a missing one shows "Vocabulary: null".
        holder.voc.setText("Vocabulary: " + vocabulary.getVoc());
        holder.def.setText("Definition: " + vocabulary.getDef());
        holder.example.setText("Example: " + vocabulary.getExample());
    }

    /**
     * Converts degrees to Radians
     */
    public static double toRad(double deg) {
        // For example, 90 degrees gives π/2.
        return (deg * Math.PI / 180.0);
    }

}
