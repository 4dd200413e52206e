/*
 * Binds one Event to an event card: the model's image URL, name, location, start date with time
 * range, and attend flag are pushed into the card's views. setModel or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. The data binding runtime then calls executeBindings, which
 * takes and clears the flags under the object lock. If bit 0x1 or 0x2 is set, it recomputes every
 * view value in one pass. The attend flag picks between two icons, two backgrounds, two label
 * strings and two text colors, so all four change together.
 */
package com.app.event.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.event.BR;
import com.app.event.R;
import com.bralanix.appkit.model.Event;

public class AdapterEventBindingImpl extends AdapterEventBinding {

    /**
     * There are no included layouts, so mapBindings only resolves this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view with id layout_event_content goes into slot 8 of the bindings array.
        // mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_event_content, 8);
    }
    /**
     * The views in slots 0, 6 and 7 are held only here, not in the base binding, so only this
     * class reaches the card, the attend icon and the attend label.
     */
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView label;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before any value is set.
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; executeBindings acts when either
     * is set.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 9-slot array, which the private constructor casts to the
     * concrete view types.
     */
    public AdapterEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle. Slots 1, 8, 3, 5, 2 and 4 are handed up in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag drops the marker mapBindings used to find it, so no view keeps
        // a leftover tag value.
        this.ivPhoto.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.icon = (android.widget.ImageView) bindings[6];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[7];
        this.label.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAttendContainer.setTag(null);
        this.tvDay.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root back to this binding so a later bind on the same view finds it.
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed. 0x2 alone is enough because every check in
        // executeBindings tests the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false.
        // A variable of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Event Model) {
        // The field is written before the flag is set, and executeBindings reads mModel after
        // clearing the flags, so the next pass sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told the model changed, then executeBindings is scheduled.
        // Several setModel calls made before the rebind runs merge into one pass because they OR
        // the same bit.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands while the bind
        // below runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringStartDateJavaLangStringD = null;
        java.lang.String javaLangStringStartDate = null;
        java.lang.String javaLangStringImageUrl = null;
        boolean modelAttendInt0 = false;
        android.graphics.drawable.Drawable javaLangObjectNullModelAttendIfModelAttendInt0DrawableMDrawableO = null;
        java.lang.Boolean modelAttend = null;
        java.lang.String javaLangStringResourcesGetStringModelAttendIfModelAttendInt0CommonI = null;
        java.lang.String modelGetTimeRange = null;
        int colorBCCFreshVM = 0;
        android.graphics.drawable.Drawable javaLangObjectNullModelAttendIfModelAttendInt0DrawableCDrawableF = null;
        java.lang.String modelGetLocationName = null;
        java.lang.String modelGetEventName = null;
        // The model is read once into a local so every view gets its values from the same model,
        // even if setModel runs meanwhile.
        com.bralanix.appkit.model.Event model = mModel;


        // Bit 0x1 (new model) or 0x2 (invalidateAll) triggers the whole recompute. safeUnbox turns
        // a null attend value into false, so a null model or null flag shows the not-attended
        // icon, background, string and color. The day text is startDate, then " | ", then
        // timeRange: for "Mon" and "10:00-12:00" it becomes "Mon | 10:00-12:00". With a null model
        // both parts are null, and string concatenation gives "null | null".
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all six reads are skipped and their locals stay null.
                if (model != null) {
                    // read model.imageUrl
                    javaLangStringImageUrl = model.getImageUrl();
                    // read model.eventName
                    modelGetEventName = model.getEventName();
                    // read model.attend
                    modelAttend = model.isAttended();
                    // read model.startDate
                    javaLangStringStartDate = model.getStartDate();
                    // read model.timeRange
                    modelGetTimeRange = model.getTimeRange();
                    // read model.locationName
                    modelGetLocationName = model.getLocationName();
                }


                // read safeUnbox(model.attend)
                modelAttendInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelAttend);
            // read (startDate) + (" | ")
            javaLangStringStartDateJavaLangStringD = ((javaLangStringStartDate) + (" | "));
        if((dirtyFlags & 0x3L) != 0) {
            if(modelAttendInt0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


                // read model.attend ? @drawable/ic_event_attended : @drawable/ic_event_attend
                javaLangObjectNullModelAttendIfModelAttendInt0DrawableMDrawableO = modelAttendInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_event_attended) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_event_attend);
                // read model.attend ? @drawable/bg_event_attended : @drawable/bg_event_attend
                javaLangObjectNullModelAttendIfModelAttendInt0DrawableCDrawableF = modelAttendInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAttendContainer.getContext(), R.drawable.bg_event_attended) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAttendContainer.getContext(), R.drawable.bg_event_attend);
                // read model.attend ? @string/event_attended : @string/event_attend
                javaLangStringResourcesGetStringModelAttendIfModelAttendInt0CommonI = modelAttendInt0 ? this.label.getResources().getString(R.string.event_attended) : this.label.getResources().getString(R.string.event_attend);
                // read model.attend ? @color/event_attended_text : @color/event_attend_text
                colorBCCFreshVM = modelAttendInt0 ? getColorFromResource(this.label, R.color.event_attended_text) : getColorFromResource(this.label, R.color.event_attend_text);

            // read ((startDate) + (" | ")) + (model.timeRange)
            javaLangStringStartDateJavaLangStringD = javaLangStringStartDateJavaLangStringD + modelGetTimeRange;
            }
        // Values are pushed into the views under the same mask, so views change only on a new
        // model or a full invalidation. loadImage receives ivPhoto, the image URL (null when the
        // model is null), and the same placeholder drawable for two of its arguments. The label
        // takes both its text and its color from the attend choice.
        if ((dirtyFlags & 0x3L) != 0) {


                // read DataBindingAdapter.loadImage(ivPhoto, model.imageUrl, 0, 0f, 0, 0, @drawable/ic_event_image_placeholder, @drawable/ic_event_image_placeholder, null, null)
                com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPhoto, javaLangStringImageUrl, 0, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_event_image_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_event_image_placeholder), null, null);
                // read TextViewBindingAdapter.setText(label, model.attend ? @string/event_attended : @string/event_attend)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, javaLangStringResourcesGetStringModelAttendIfModelAttendInt0CommonI);
                // read TextViewBindingAdapter.setText(tvAddress, model.locationName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelGetLocationName);
                // read TextViewBindingAdapter.setText(tvDay, ((startDate) + (" | ")) + (model.timeRange))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, javaLangStringStartDateJavaLangStringD);
                // read TextViewBindingAdapter.setText(tvTitle, model.eventName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetEventName);
                // read ImageViewBindingAdapter.setImageDrawable(icon, model.attend ? @drawable/ic_event_attended : @drawable/ic_event_attend)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, javaLangObjectNullModelAttendIfModelAttendInt0DrawableMDrawableO);
            // read ViewBindingAdapter.setBackground(tvAttendContainer, model.attend ? @drawable/bg_event_attended : @drawable/bg_event_attend)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttendContainer, javaLangObjectNullModelAttendIfModelAttendInt0DrawableCDrawableF);
                // read label.setTextColor(model.attend ? @color/event_attended_text : @color/event_attend_text)
                this.label.setTextColor(colorBCCFreshVM);
        }
    }
}
