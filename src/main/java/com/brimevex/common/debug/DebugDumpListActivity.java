/*
 * Builds its views in code inside a data-bound root and gets its cache and preference store by
 * injection. On every resume it copies the shared dump list, reverses the copy and hands it to the
 * adapter. Each row shows a dump's title over its summary, and a tap opens a dialog with the
 * dump's full text.
 */
package com.brimevex.common.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityDebugDumplistBinding;
import com.brimevex.carrental.databinding.ItemDebugDumplistBinding;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Debug screen opened from DebugTouch: a switch for the "dump" preference, which makes
 * DebugHttpInterceptor record HTTP exchanges, and the recorded exchanges, newest first. Tapping
 * one shows it in full.
 */
public class DebugDumpListActivity extends BaseActivity {

    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    Prefser prefser;

    private final DumpAdapter adapter = new DumpAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDebugDumplistBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_debug_dumplist);
        // Injection must come before memCacheInfo is read for the switch's starting state below;
        // moved later, that read would throw NullPointerException.
        getAppComponent().inject(this);
        setTitle("HTTP dumps");

        // The layout is an empty vertical LinearLayout; the switch and the list are added to it.
        LinearLayout root = (LinearLayout) binding.getRoot();
        Switch dumpSwitch = new Switch(this);
        dumpSwitch.setText("记录网络请求");
        // 12 dp in pixels: at density 3.0 this is 36 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        dumpSwitch.setPadding(padding, padding, padding, padding);
        dumpSwitch.setChecked(memCacheInfo.isDumpEnabled());
        // Only the preference is written here; the switch's starting state is read from
        // MemCacheInfo instead.
        dumpSwitch.setOnCheckedChangeListener((button, checked) -> prefser.put("dump", checked));
        root.addView(dumpSwitch, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 gives the list all the height the switch leaves.
        root.addView(recyclerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Shows the dumps recorded up to now, including those made while another screen was open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<Dump> dumps;
        // DebugHttpInterceptor adds dumps under this same lock from network threads, so the copy
        // is taken while holding it; reversing and binding then touch only the private copy.
        synchronized (memCacheInfo.getDumps()) {
            dumps = new ArrayList<>(memCacheInfo.getDumps());
        }
        // Dumps are stored oldest first, so reversing puts the newest at the top, e.g. dumps A, B,
        // C show as C, B, A.
        Collections.reverse(dumps);
        adapter.setDumps(dumps);
    }

    private void showDetail(Dump dump) {
        new AlertDialog.Builder(this)
                .setMessage(dump.getDetail())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private class DumpAdapter extends RecyclerView.Adapter<DumpHolder> {
        private List<Dump> dumps = new ArrayList<>();

        void setDumps(List<Dump> dumps) {
            // The new list replaces the old one outright, and the full notify redraws every row.
            this.dumps = dumps;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DumpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
            ItemDebugDumplistBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_debug_dumplist, parent, false);
            return new DumpHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DumpHolder holder, int position) {
            Dump dump = dumps.get(position);
            holder.text.setText(dump.getTitle() + "\n" + dump.getSummary());
            // The listener captures this position's dump; when a recycled holder is bound again,
            // its listener is replaced.
            holder.itemView.setOnClickListener(v -> showDetail(dump));
        }

        @Override
        public int getItemCount() {
            return dumps.size();
        }
    }

    private static class DumpHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DumpHolder(ItemDebugDumplistBinding binding) {
            super(binding.getRoot());
            // The row layout holds a single text view.
            text = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        }
    }
}
