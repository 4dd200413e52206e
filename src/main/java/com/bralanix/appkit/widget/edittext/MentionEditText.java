/*
 * An EditText that treats "@name" runs as whole mention spans carrying an id. Typing a single "@"
 * asks an OnMentionInputListener to pick someone, and addMention then writes the name after the
 * "@" and tags it with a MyDataSpan whose Range holds text, id and offsets. Each non-empty text
 * change rebuilds mentionRanges from the spans still in the buffer, dropping any that lost their
 * leading "@". Selection changes snap the cursor out of mentions, the wrapped InputConnection
 * makes backspace select a whole mention before deleting it, and copy, cut and paste carry mention
 * spans along.
 */
package com.bralanix.appkit.widget.edittext;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.jdsjlzx.util.WeakHandler;
import com.bralanix.appkit.utils.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MentionEditText extends AppCompatEditText {
    /**
     * The mention selected by the first backspace; onSelectionChanged leaves a selection equal to
     * it alone so snapping does not undo it.
     */
    private Range lastDeleteRange;
    /**
     * True between the backspace that selects a mention and the one that deletes it; addMention,
     * paste and some selection moves reset it.
     */
    private boolean pendingMentionDelete;
    private OnMentionInputListener mentionListener;
    private int mentionColor;
    private boolean mentionEnabled = true;
    /**
     * Null until init() runs, which is after the superclass constructor, hence the null checks in
     * the lookups.
     */
    private List<Range> mentionRanges;
    private Runnable cursorRunnable;
    /**
     * Index of the "@" that last triggered the listener; insertMentionSpan writes the name just
     * after it.
     */
    private int mentionStart = 0;
    /**
     * Mention spans from the selection at the last copy or cut, with offsets relative to the
     * selection start; kept across pastes until plain clipboard text discards them.
     */
    private MyDataSpan[] copiedSpans;
    private int pendingClipAction;
    private WeakHandler handler = new WeakHandler();
    // 防止短时间内重复触发@选择，由WeakHandler延迟重置
    private boolean atTriggerPending = false;
    Runnable resetTriggerTask = new Runnable() {
        @Override
        public void run() {
            atTriggerPending = false;
        }
    };
    /**
     * Set while a paste re-creates copied spans, so onTextChanged does not rebuild ranges halfway
     * through.
     */
    private boolean suppressTextChanged = false;

    private MyDataSpan[] getOldDataSpans() {
        // The selection may run backwards, so min and max give text order.
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        Editable cut = (Editable) getText().subSequence(start, end);
        MyDataSpan[] what = cut.getSpans(0, cut.length(), MyDataSpan.class);
        for (int i = 0; i < what.length; i++) {
            MyDataSpan myDataSpan = new MyDataSpan<MentionEditText.Range>(mentionColor);
            MyDataSpan old = what[i];
            Range oldData = (Range) old.getData();
            // Each span is replaced by a fresh one whose Range is relative to the selection start:
            // a mention at 8..14 in a selection starting at 5 is stored as 3..9. The copy's span
            // field still refers to the original span.
            Range newData = new Range(oldData.text, oldData.start, oldData.end, oldData.id, oldData.span);
            newData.start = newData.start - start;
            newData.end = newData.end - start;
            myDataSpan.setData(newData);
            what[i] = myDataSpan;
        }
        return what;
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mentionRanges = new ArrayList<>();
        mentionColor = Color.RED;
        addTextChangedListener(new MentionTextWatcher());
    }


    private class MentionTextWatcher implements TextWatcher {

        MentionTextWatcher() {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a single inserted character that is "@" triggers, so pasted text containing "@"
            // does not.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                if (mentionListener != null && mentionEnabled) {
                    // Another "@" within 250 ms of the last trigger is ignored until
                    // resetTriggerTask clears the flag.
                    if (atTriggerPending) {
                        return;
                    }
                    atTriggerPending = true;
                    // 延迟一段时间重置标志，避免短时间内重复触发
                    handler.postDelayed(resetTriggerTask, 250);
                    mentionStart = start;
                    mentionListener.onMentionTriggered();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public interface OnMentionInputListener {
        void onMentionTriggered();

        void onSelectionChange(int start, int end);

        void onMentionRangesChanged(List<Range> ranges);
    }

    /**
     * Ranges are sorted first, so the containing range with the lowest start wins.
     */
    private Range findMentionRange(int start, int end) {
        if (mentionRanges == null) {
            return null;
        }
        sortRanges();
        for (Range range : mentionRanges) {
            if (range.containsRange(start, end)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Inner rather than static because snapCursor reads this view's text length.
     */
    public class Range {
        public int start;
        public int end;
        public String text;
        public String id;
        public MyDataSpan span;

        public Range(String text, int start, int end, String id, MyDataSpan myDataSpan) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.id = id;
            this.span = myDataSpan;
        }

        /**
         * Shallow copy: the new Range shares the span object until the caller reassigns it.
         */
        @Override
        public Range clone() {
            return new Range(text, start, end, id, span);
        }

        /**
         * Inclusive bounds: for 4..8, (4,8) and (8,8) count as contained, so a cursor right after
         * a mention is inside it.
         */
        public boolean containsRange(int start, int end) {
            return this.start <= start && this.end >= end;
        }

        /**
         * Strict bounds: true only if an endpoint lies strictly inside, so a cursor at 4 or 8 of a
         * 4..8 mention does not overlap.
         */
        public boolean overlapsRange(int start, int end) {
            return (start > this.start && start < this.end) ||
                    (end > this.start && end < this.end);
        }

        /**
         * Accepts the pair in either order, which covers the reversed selection that backspace
         * makes.
         */
        public boolean matchesExactly(int start, int end) {
            return (this.start == start && this.end == end) ||
                    (this.start == end && this.end == start);
        }

        /**
         * Snaps to the nearer edge, ties going to the end: for 2..8, cursor 5 gives 5-2-3 = 0 and
         * moves to 8, cursor 4 gives -2 and moves to 2. The end is clamped to the text length.
         */
        public int snapCursor(int cursor) {
            if (cursor - this.start - (this.end - cursor) >= 0) {// 靠右
                if (this.end > getText().length()) {
                    return getText().length();
                }
                return this.end;
            }
            return this.start;
        }
    }

    /**
     * Unlike findMentionRange this does not sort, so it returns the first overlap in list order.
     */
    private Range findOverlappingRange(int start, int end) {
        if (mentionRanges == null) {
            return null;
        }
        for (Range range : mentionRanges) {
            if (range.overlapsRange(start, end)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Returns the view's own list, sorted in place.
     */
    public List<Range> getmRangeArrayList() {
        sortRanges();
        return mentionRanges;
    }

    /**
     * The span covers the character at insertAtIndex plus str, leaving the trailing space outside.
     * The Range is not added to mentionRanges here; the rebuild after addMention's setText finds
     * it through the span.
     */
    private void insertMentionSpan(String str, String userId, Editable editable) {
        Log.e("MentionEditText", "start: " + getSelectionStart() + "end： " + getSelectionEnd() + " str " + editable);
        int insertAtIndex = 0;
        if (getSelectionStart() != getSelectionEnd()) {
            // With a forward selection all but the last selected character is deleted and the
            // unchanged start becomes insertAtIndex; the else branch handles a backward selection,
            // keeping the character at the smaller end index.
            if (getSelectionStart() <= getSelectionEnd() - 1) {
                editable.delete(getSelectionStart(), getSelectionEnd() - 1);
                insertAtIndex = getSelectionStart();
            } else if (getSelectionStart() - 1 >= getSelectionEnd()) {
                editable.delete(getSelectionEnd() + 1, getSelectionStart());
                insertAtIndex = getSelectionEnd();
                Log.i("TAG", "start: " + getSelectionStart() + "end " + getSelectionEnd());
            }
            // Name and space go in at the selection end as it stands after the delete.
            editable.insert(getSelectionEnd(), str);
            editable.insert(getSelectionEnd(), " ");
        } else {
            // With a plain cursor the name goes one past insertAtIndex, keeping the character
            // there ahead of it.
            if (mentionStart == getSelectionStart() || mentionStart == getSelectionEnd()) {
                insertAtIndex = getSelectionStart();
                editable.insert(insertAtIndex + 1, str + " ");
            } else {
                insertAtIndex = mentionStart;
                editable.insert(insertAtIndex + 1, str + " ");
            }
        }
        // Example: mentionStart 4 and str "Tom" insert "Tom " at 5, and end = 4 + 3 + 1 = 8, so
        // the span covers 4..8.
        int end = insertAtIndex + str.length() + 1;
        Log.e("MentionEditText", "start: " + getSelectionStart() + "end： " + getSelectionEnd() + " str " + editable);
        MyDataSpan myDataSpan = new MyDataSpan<MentionEditText.Range>(mentionColor);
        Range range = new Range(str, insertAtIndex, end, userId, myDataSpan);
        myDataSpan.setData(range);
        if (range.start >= 0 && range.end > 0) {
            // If the first covered character is not "@", the next rebuild removes this span.
            editable.setSpan(myDataSpan, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Does nothing on an empty buffer, so it relies on the "@" already typed; the closing setText
     * runs the rebuild and posts the cursor to the end.
     */
    public void addMention(String str, String userId) {
        pendingMentionDelete = false;
        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {

            return;
        }
        insertMentionSpan(str, userId, editable);
        setText(editable);
    }

    /**
     * Sorts by start ascending; Collections.sort is stable, so equal starts keep their order.
     */
    public void sortRanges() {
        Collections.sort(mentionRanges, new Comparator<Range>() {
            @Override
            public int compare(Range o1, Range o2) {
                if (o1.start > o2.start) {
                    return 1;
                } else if (o1.start < o2.start) {
                    return -1;
                }

                return 0;
            }
        });
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // The wrapper lets HackInputConnection intercept soft-keyboard deletes.
        return new HackInputConnection(conn, true, this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The listener also hears the changes this method causes through setSelection, which
        // re-enters it.
        if (mentionListener != null) {
            mentionListener.onSelectionChange(selStart, selEnd);
        }
        if (lastDeleteRange != null && lastDeleteRange.matchesExactly(selStart, selEnd)) {
            return;
        }
        Range mentionRange = findMentionRange(selStart, selEnd);
        if (mentionRange != null) {
            // Resting at a mention's end cancels a pending second backspace.
            if (mentionRange.end == selEnd) {
                pendingMentionDelete = false;
            }
        }
        Range range = findOverlappingRange(selStart, selEnd);
        if (range != null) {
            // A collapsed cursor inside a mention moves to the nearer edge; a selection with an
            // endpoint inside is widened to cover the mention.
            if (selStart == selEnd) {
                setSelection(range.snapCursor(selEnd));
            } else {
                if (selEnd < range.end) {
                    setSelection(selStart, range.end);
                }
                if (selStart > range.start) {
                    setSelection(range.start, selEnd);
                }
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (suppressTextChanged) {
            return;
        }
        boolean isModify = false;
        Editable editable = getText();
        // An empty buffer skips the rebuild, so mentionRanges and the listener keep the previous
        // state.
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            if (mentionRanges != null) {
                mentionRanges.clear();
            }

            MyDataSpan[] spanArr = editable.getSpans(0, editable.length(), MyDataSpan.class);
            for (MyDataSpan myDataSpan : spanArr) {
                Range range = (Range) myDataSpan.getData();
                int spanStart = editable.getSpanStart(myDataSpan);
                int spanEnd = editable.getSpanEnd(myDataSpan);
                // A span collapsed to nothing or one character, or whose first character is no
                // longer "@", is dropped; survivors get their Range offsets refreshed from the
                // span's real position.
                if (spanStart == spanEnd || spanStart == spanEnd - 1) {
                    isModify = true;
                    editable.removeSpan(myDataSpan);
                } else if (spanEnd > spanStart && !editable.subSequence(spanStart, spanStart + 1).toString().equals("@")) {
                    editable.removeSpan(myDataSpan);
                    isModify = true;
                } else {
                    range.start = spanStart;
                    range.end = spanEnd;
                    mentionRanges.add(range);
                }
            }

            if (isModify) {
                // clearSpans removes every span on the buffer before the surviving mentions are
                // put back; the setText re-enters this method, which then finds nothing to drop.
                editable.clearSpans();
                for (Range range : mentionRanges) {
                    editable.setSpan(range.span, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(editable);
            }

            if (mentionListener != null) {
                // The listener receives the live sorted list.
                mentionListener.onMentionRangesChanged(getmRangeArrayList());
            }

        }
    }

    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {

            // A one-character backward delete becomes a DEL key press so sendKeyEvent's mention
            // handling covers soft keyboards too.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selStart = editText.getSelectionStart();
                int selEnd = editText.getSelectionEnd();
                Range mentionRange = findMentionRange(selStart, selEnd);
                // No mention holds the selection: a normal delete, and any pending state is
                // dropped.
                if (mentionRange == null) {
                    pendingMentionDelete = false;
                    return super.sendKeyEvent(event);
                }
                // The first backspace inside or right after a mention selects all of it, end to
                // start, and consumes the key; the next finds the flag set and deletes the
                // selection. For a mention at 4..8 with the cursor at 8, the first press selects 8
                // to 4 and the second removes four characters. A cursor at the mention's start
                // deletes normally.
                if (!pendingMentionDelete && selStart != mentionRange.start) {
                    pendingMentionDelete = true;
                    lastDeleteRange = mentionRange;
                    setSelection(mentionRange.end, mentionRange.start);
                    return true;
                }
                pendingMentionDelete = false;
                return super.sendKeyEvent(event);
            }
            return super.sendKeyEvent(event);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Copy and cut save the selection's mention spans before default handling; other non-paste
        // items pass straight through.
        if (id != android.R.id.paste) {
            if (id == android.R.id.copy || id == android.R.id.cut) {
                copiedSpans = getOldDataSpans();
                pendingClipAction = id;
            }
            return super.onTextContextMenuItem(id);
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Empty clipboard text falls back to the default paste.
        if (TextUtils.isEmpty(clipboard.getText())) {
            return super.onTextContextMenuItem(id);
        }
        pendingMentionDelete = false;
        Editable editable = getText();
        int preLen = getSelectionStart();
        CharSequence newText = clipboard.getText();
        // 剪贴板内容不带颜色片段时，不再复用之前复制的@片段
        ForegroundColorSpan[] spans = new SpannableString(newText).getSpans(0, newText.length(), ForegroundColorSpan.class);
        if (spans == null || spans.length == 0) {
            copiedSpans = null;
        }
        if (copiedSpans == null || copiedSpans.length == 0) {
            // With suppression off, the delete and insert run this view's onTextChanged, which
            // refreshes each Range's offsets before they are reapplied below.
            suppressTextChanged = false;
            editable.delete(preLen, getSelectionEnd());
            editable.insert(preLen, newText);
            MyDataSpan[] mentionSpans = editable.getSpans(0, editable.length(), MyDataSpan.class);
            // Mention spans are collected, all spans cleared, and the mentions reapplied at their
            // Range offsets.
            editable.clearSpans();
            for (MyDataSpan myDataSpan : mentionSpans) {
                Range range = (Range) myDataSpan.getData();
                editable.setSpan(myDataSpan, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(editable);
            return true;
        }
        // Suppression holds off the rebuild until the copied spans are in place.
        suppressTextChanged = true;
        editable.delete(preLen, getSelectionEnd());
        editable.insert(preLen, newText);
        for (int i = 0; i < copiedSpans.length; i++) {
            MyDataSpan old = copiedSpans[i];
            // Saved offsets shift by the paste position: a span saved as 3..9 pasted at 10 lands
            // on 13..19.
            int start = ((Range) old.getData()).start + preLen;
            int end = ((Range) old.getData()).end + preLen;
            MyDataSpan myDataSpan = new MyDataSpan<MentionEditText.Range>(mentionColor);

            // After a cut only the first span sees the cut action; the flag then reads copy for
            // the rest of this paste and later ones.
            if (pendingClipAction == android.R.id.cut) {
                pendingClipAction = android.R.id.copy;
                editable.removeSpan(old);
            }
            // A cloned Range pointed at the new span and position, so each paste makes its own
            // spans and the saved ones stay reusable.
            myDataSpan.setData(((Range) old.getData()).clone());
            ((Range) myDataSpan.getData()).text = ((Range) old.getData()).text;
            ((Range) myDataSpan.getData()).start = start;
            ((Range) myDataSpan.getData()).end = end;
            ((Range) myDataSpan.getData()).span = myDataSpan;
            editable.setSpan(myDataSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        suppressTextChanged = false;
        // With suppression off, this setText runs the rebuild that registers the pasted mentions.
        setText(editable);
        return true;
    }

    /**
     * Lint's ParcelCreator check is suppressed because ForegroundColorSpan is Parcelable and this
     * subclass declares no CREATOR.
     */
    @SuppressLint("ParcelCreator")
    public class MyDataSpan<T> extends ForegroundColorSpan {
        T mData;

        /**
         * The color is fixed here, so setMentionTextColor only affects spans created afterwards.
         */
        public MyDataSpan(int color) {
            super(color);
        }

        public T getData() {
            return mData;
        }

        public void setData(T data) {
            mData = data;
        }
    }

    public void showKeyboard(boolean show) {
        // Does nothing when show is false.
        if (show) {
            AppUtil.focusView(this);
            AppUtil.showSoftInputDelayed(getContext(), MentionEditText.this);
        }
    }

    public void setMentionTextColor(int color) {
        mentionColor = color;
    }

    /** When false, typing "@" no longer asks the listener to pick someone to mention. */
    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mentionListener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Created once and reused; every setText, including those this class makes itself, posts
        // it so the cursor ends at the text end.
        if (cursorRunnable == null) {
            cursorRunnable = new Runnable() {
                @Override
                public void run() {
                    // Reads the length when it runs, not when posted.
                    setSelection(getText().length());
                }
            };
        }
        post(cursorRunnable);

    }
}
