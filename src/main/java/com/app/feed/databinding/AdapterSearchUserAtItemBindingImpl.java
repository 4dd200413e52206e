/*
 * Keeps one row view for a mention search result in step with the SearchAtItemViewModel held in
 * mData. Setters and observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Bit 0x1 marks the image-name observable, 0x2 the show-default
 * observable, 0x4 a new data object and 0x8 a full invalidate; clicks on relativeLayout end in
 * _internalCallbackOnClick, which forwards to the current data's returnSelectedUser.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.feed.BR;
import com.app.feed.R;

public class AdapterSearchUserAtItemBindingImpl extends AdapterSearchUserAtItemBinding implements com.app.feed.generated.callback.OnClickListener.Listener {

	/**
	 * No included layouts, so mapBindings receives null for them.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The two views that have an id but no binding expression are given slots 6 and 7, so
		// mapBindings places them there in the eight-entry bindings array.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.v, 6);
		sViewsWithIds.put(R.id.I, 7);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	@NonNull
	private final com.bralanix.appkit.widget.textview.MyTextView mboundView3;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback2;

	/**
	 * Collects the layout's eight views into an array, indexes 0 to 7, and hands it to the private
	 * constructor.
	 */
	public AdapterSearchUserAtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private AdapterSearchUserAtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable fields this binding can track, matching local ids 0
		// and 1 used by onFieldChange and updateRegistration.
		super(bindingComponent, root, 2
			, (android.widget.ImageView) bindings[2]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			);
		// Clears the tags that mapBindings used to locate each bound view, leaving the tag free on
		// every view.
		this.image.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.mboundView3 = (com.bralanix.appkit.widget.textview.MyTextView) bindings[3];
		this.mboundView3.setTag(null);
		this.relativeLayout.setTag(null);
		this.userCompanyTitle.setTag(null);
		this.userName.setTag(null);
		setRootTag(root);
		// listeners
		mCallback2 = new com.app.feed.generated.callback.OnClickListener(this, 1);
		// Callback id 1 routes clicks back into _internalCallbackOnClick. invalidateAll sets only
		// bit 0x8, replacing the all-ones initial value of mDirtyFlags, so the first
		// executeBindings refreshes every view and attaches the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	/**
	 * Any set bit counts as pending, including one left by a setter or observable change that has
	 * not been bound yet.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for any id other than BR.c so the caller knows the variable was not applied; a
	 * null value under BR.c is accepted and clears the data.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.c == variableId) {
			setData((com.app.feed.mention.SearchAtItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable com.app.feed.mention.SearchAtItemViewModel Data) {
		// Assigned before the flag is set so the next executeBindings, which reads mData, sees the
		// new object; requestRebind then schedules that pass.
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.c);
		super.requestRebind();
	}

	/**
	 * Local id 0 is the image-name field and 1 the show-default field, as registered in
	 * executeBindings; a true result makes the base class schedule a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDataImgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeDataIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDataImgName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
		// Only notifications carrying field id BR.a dirty the row; any other id returns false and
		// causes no rebind.
		if (fieldId == BR.a) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDataIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
		if (fieldId == BR.a) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and zeroed in one locked step, so a change arriving mid-pass sets fresh
		// bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dataCompanyShortName = null;
		java.lang.String dataImgNameGet = null;
		com.app.feed.mention.SearchAtItemViewModel data = mData;
		java.lang.Boolean dataNicknamePresent = null;
		java.lang.Boolean dataCompanyPresent = null;
		int userNameVisibility = 0;
		java.lang.String dataNickName = null;
		java.lang.String dataAvatarUrl = null;
		int userCompanyTitleVisibility = 0;
		int defaultTextVisibility = 0;
		int imageVisibility = 0;

		if ((dirtyFlags & 0xfL) != 0) {


			// Mask 0xc means a new data object or a full invalidate, so the plain getters are read
			// again. With null data every value stays null.
			if ((dirtyFlags & 0xcL) != 0) {
					if (data != null) {
						// read data.nicknamePresent
						dataNicknamePresent = data.getNicknamePresent();
						// read data.companyPresent
						dataCompanyPresent = data.getCompanyPresent();
						// read data.nickName
						dataNickName = data.getNickName();
						// read data.companyShortName
						dataCompanyShortName = data.getCompanyShortName();
						// read data.avatarUrl
						dataAvatarUrl = data.getAvatarBitmap();
					}
				// safeUnbox turns a null Boolean into false, so missing data hides userName and
				// userCompanyTitle with GONE.
				boolean nicknamePresent = androidx.databinding.ViewDataBinding.safeUnbox(dataNicknamePresent);
				boolean companyPresent = androidx.databinding.ViewDataBinding.safeUnbox(dataCompanyPresent);


				if((dirtyFlags & 0xcL) != 0) {
					if(nicknamePresent) {
							dirtyFlags |= 0x20L;
						}
						else {
							dirtyFlags |= 0x10L;
						}
				}
				if((dirtyFlags & 0xcL) != 0) {
					if(companyPresent) {
							dirtyFlags |= 0x800L;
						}
						else {
							dirtyFlags |= 0x400L;
						}
				}


					// read data.nicknamePresent ? View.VISIBLE : View.GONE
					userNameVisibility = ((nicknamePresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
					// read data.companyPresent ? View.VISIBLE : View.GONE
					userCompanyTitleVisibility = ((companyPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// Mask 0xd rereads the image name on its own change, new data or full invalidate;
			// flags of 0x1 alone skip the 0xc and 0xe blocks and only rewrite the text of
			// mboundView3.
			if ((dirtyFlags & 0xdL) != 0) {
				androidx.databinding.ObservableField<java.lang.String> dataImgName = null;
					if (data != null) {
						// read data.imgName
						dataImgName = data.getAvatarInitial();
					}
				// Moves the slot-0 listener onto the current observable; a null observable just
				// drops the earlier registration.
				updateRegistration(0, dataImgName);

				if (dataImgName != null) {
					// read data.imgName.get()
					dataImgNameGet = dataImgName.get();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowDefault = null;
					if (data != null) {
						// read data.isShowDefault
						dataIsShowDefault = data.getDefaultAvatarVisible();
					}
				updateRegistration(1, dataIsShowDefault);

				// A missing observable and a null stored value both unbox to false, which shows
				// image and hides the default text view.
				boolean isShowDefault = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowDefault != null ? dataIsShowDefault.get() : null);
				if((dirtyFlags & 0xeL) != 0) {
					if(isShowDefault) {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
						}
						else {
							dirtyFlags |= 0x40L;
							dirtyFlags |= 0x100L;
						}
				}

					// read data.isShowDefault.get() ? View.VISIBLE : View.GONE
					defaultTextVisibility = ((isShowDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
					// read !data.isShowDefault.get() ? View.VISIBLE : View.GONE
					imageVisibility = ((!isShowDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		// batch finished
		if ((dirtyFlags & 0xeL) != 0) {

			// image and mboundView3 always get opposite visibilities: when one is VISIBLE the
			// other is GONE.
			this.image.setVisibility(imageVisibility);
			this.mboundView3.setVisibility(defaultTextVisibility);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// Passes the value read from getAvatarBitmap and the same R.drawable.h drawable in
			// both drawable positions.
			com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.image, dataAvatarUrl, 2, 0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.app.feed.R.drawable.h), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.app.feed.R.drawable.h), null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCompanyTitle, dataCompanyShortName);
			this.userCompanyTitle.setVisibility(userCompanyTitleVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataNickName);
			this.userName.setVisibility(userNameVisibility);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataImgNameGet);
		}
		// The callback object never changes, so the listener is attached only on a full
		// invalidate, not on each data change.
		if ((dirtyFlags & 0x8L) != 0) {

			com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.relativeLayout, mCallback2);
		}
	}
	/**
	 * sourceId is not checked because only callback id 1 exists. mData is copied to a local so a
	 * concurrent setData cannot make it null between the null test and the call; with no data the
	 * click is ignored.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// data
		com.app.feed.mention.SearchAtItemViewModel data = mData;
		// data != null
		boolean dataJavaLangObjectNull = false;



		dataJavaLangObjectNull = (data) != (null);
		if (dataJavaLangObjectNull) {




			data.returnSelectedUser(callbackArg_0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
