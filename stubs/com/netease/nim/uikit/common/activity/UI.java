// Stand-in for the NIM UIKit module: base activity of the UIKit screens.
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.fragment.TFragment;

public abstract class UI extends AppCompatActivity {
    /** Puts the fragment into its container, or returns the one of the same class already there. */
    public TFragment addFragment(TFragment fragment) {
        Fragment existing = getSupportFragmentManager().findFragmentById(fragment.getContainerId());
        if (existing != null && existing.getClass() == fragment.getClass()) {
            return (TFragment) existing;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
        return fragment;
    }
}
