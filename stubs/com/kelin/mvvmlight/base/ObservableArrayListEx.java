// Stands in for ObservableArrayListEx of the modified MVVMLight library (com.kelin.mvvmlight),
// which no registry here serves: an ObservableArrayList whose change notices can be switched off
// while a page is swapped in, then sent as one refresh.
package com.kelin.mvvmlight.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

public class ObservableArrayListEx<T> extends ObservableArrayList<T> {

    private final List<Gate<T>> gates = new ArrayList<>();
    private boolean notifying = true;

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        Gate<T> gate = new Gate<>(this, callback);
        gates.add(gate);
        super.addOnListChangedCallback(gate);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        for (int i = 0; i < gates.size(); i++) {
            if (gates.get(i).callback == callback) {
                super.removeOnListChangedCallback(gates.remove(i));
                return;
            }
        }
    }

    /** Switches change notices on (true) or off (false). */
    public void a(boolean notifying) {
        this.notifying = notifying;
    }

    /** Tells every listener that the whole list changed. */
    @SuppressWarnings("unchecked")
    public void a() {
        for (Gate<T> gate : new ArrayList<>(gates)) {
            gate.callback.onChanged(this);
        }
    }

    /** Passes a notice on to the listener only while notices are on. */
    private static class Gate<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final ObservableArrayListEx<T> list;
        private final ObservableList.OnListChangedCallback callback;

        Gate(ObservableArrayListEx<T> list, ObservableList.OnListChangedCallback callback) {
            this.list = list;
            this.callback = callback;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onChanged(ObservableList<T> sender) {
            if (list.notifying) callback.onChanged(sender);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            if (list.notifying) callback.onItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            if (list.notifying) callback.onItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            if (list.notifying) callback.onItemRangeMoved(sender, fromPosition, toPosition, itemCount);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            if (list.notifying) callback.onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }
}
