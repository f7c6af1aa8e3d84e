package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CalendarView library (not served): a plain month grid under a month title
 * with arrows to the months before and after. Today is selected at first; a tap on a day selects
 * it and tells the listener.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls this; the library calls it for a date
         * outside its set minimum and maximum.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs here; the library's own attributes, such as its colours, are
     * ignored in this stub.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = new Calendar(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH) + 1,
                month.get(java.util.Calendar.DAY_OF_MONTH));
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = row();
        // This stub builds in a month title and arrow buttons; the library has neither and turns
        // months by swiping.
        header.addView(cell("‹", v -> turn(-1)));
        title = cell("", null);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(cell("›", v -> turn(1)));
        LinearLayout week = row();
        for (String name : WEEK) week.addView(cell(name, null));
        for (int r = 0; r < 6; r++) {
            LinearLayout days = row();
            for (int c = 0; c < 7; c++) {
                TextView day = cell("", v -> select((Integer) v.getTag()));
                cells[r * 7 + c] = day;
                days.addView(day);
            }
        }
        show();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) cell.setOnClickListener(click);
        return cell;
    }

    private void turn(int months) {
        month.add(java.util.Calendar.MONTH, months);
        show();
    }

    private void select(Integer day) {
        if (day == null) return;
        selected = new Calendar(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH) + 1, day);
        show();
        if (listener != null) listener.onCalendarSelect(selected, true);
    }

    private void show() {
        int year = month.get(java.util.Calendar.YEAR);
        int monthOfYear = month.get(java.util.Calendar.MONTH) + 1;
        title.setText(year + "年" + monthOfYear + "月");
        int first = month.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - first + 1;
            boolean inMonth = day >= 1 && day <= days;
            boolean chosen = inMonth && selected.getYear() == year && selected.getMonth() == monthOfYear && selected.getDay() == day;
            cells[i].setText(inMonth ? String.valueOf(day) : "");
            cells[i].setTag(inMonth ? day : null);
            cells[i].setSelected(chosen);
            cells[i].setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
            cells[i].setBackgroundColor(chosen ? 0xFF478FF5 : Color.TRANSPARENT);
        }
    }
}
