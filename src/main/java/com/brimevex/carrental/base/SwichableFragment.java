/*
 * Lets a fragment replace itself inside main_content_frame with slide animations and a back stack;
 * the toolbar back button pops that stack, or finishes the host activity when it is empty.
 */
package com.brimevex.carrental.base;

import androidx.fragment.app.Fragment;

import com.brimevex.carrental.R;

public class SwichableFragment extends ToolbarFragment {


    @Override
    protected void onNavigateBack() {
        popBackStackOrFinish();
    }


    protected void switchFragment(Fragment frag) {
        // commitAllowingStateLoss lets the swap go through even after the host has saved state.
        // The entry is named by the fragment's class name.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_in_right, R.anim.slide_out_right)
                .replace(R.id.main_content_frame, frag)
                .addToBackStack(frag.getClass().getName())
                .commitAllowingStateLoss();
    }


    protected void popBackStackOrFinish() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            getActivity().finish();
        }
    }


    @Override
    public boolean hasBackButton() {
        return true;
    }

}
