/*
 * Shows LanguageItem rows in a RecyclerView and keeps one selected language code across them. The
 * selection starts from LanguageHelper.getLanguage and is compared with each item's code while
 * binding. On a tap it is replaced, the rows are redrawn and the code is passed to the listener.
 * The list is held by reference, not copied.
 */
package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberen.gfxtool.booster.pubg.R;

import java.util.ArrayList;

/**
 * The picker's rows: flag, name and a mark on the chosen language (at first the current one). A
 * tapped row becomes the chosen one and its code goes to the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<LanguageItem> languages;
    private final OnLanguageSelectedListener listener;
    /**
     * Compared with item codes by equals. If no item has this code, no row is checked.
     */
    private String selectedCode;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> languages, OnLanguageSelectedListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
        // Read once here, so a later change to the saved language does not move the mark until a
        // new adapter is made.
        this.selectedCode = LanguageHelper.getLanguage(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.flag.setImageResource(item.flagRes);
        holder.name.setText(item.name);
        // Set on every bind because holders are reused; without it a recycled row could keep
        // another row's check.
        holder.selected.setChecked(item.code.equals(selectedCode));
        // A new listener is made on each bind and captures this row's item, so a recycled holder
        // always reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCode = item.code;
                // Rebinds every row so the previous check clears, even though only two rows
                // change.
                notifyDataSetChanged();
                // The listener is told after the selection is stored. Tapping the row that is
                // already chosen still calls it again.
                listener.onLanguageSelected(item.code);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final RadioButton selected;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout must hold these three ids with these view types, or a field ends up
            // null or the assignment throws ClassCastException.
            flag = itemView.findViewById(R.id.languageFlagIV);
            name = itemView.findViewById(R.id.languageNameTV);
            selected = itemView.findViewById(R.id.languageRB);
        }
    }
}
