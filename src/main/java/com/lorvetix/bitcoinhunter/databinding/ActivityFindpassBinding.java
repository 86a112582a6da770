/*
 * Wraps the find-password layout, which exposes only its root ConstraintLayout. inflate creates it
 * from R.layout.activity_findpass and passes it to bind. bind makes no child lookups.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityFindpassBinding implements ViewBinding {

	private final ConstraintLayout rootView;

	private ActivityFindpassBinding(ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityFindpassBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityFindpassBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_findpass, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityFindpassBinding bind(View rootView) {
		// Since no child views are searched for, this explicit check is the only way a null root
		// gets rejected. The cast below fails if the root is not a ConstraintLayout.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		return new ActivityFindpassBinding((ConstraintLayout) rootView);
	}
}
