/*
 * Draws a horizontally scrollable strip of daily air-quality entries: for each day a day label, a
 * date, a coloured level tag and a dashed guide line, plus one smooth curve joining the day values
 * with dots and numbers. setData caps the list at 15 entries, records its smallest and largest
 * value and asks for layout. onMeasure then splits the view width into visibleCount equal cells
 * and sizes the content to one cell per day. onDraw reads those cell widths, the min/max and the
 * current scroll offset, and draws only cells near the visible window. A touch drag calls
 * scrollBy, and a release fast enough starts a Scroller fling that computeScroll plays back
 * through the clamped scrollTo.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.AqiDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Day Air Quality View
 * 逐日空气质量
 * <p>
 * <p>
 * 默认可见{@link #visibleCount}=6格
 */

public class DayAirQualityView extends View {
    /**
     * 曲线平滑系数 (0-1)
     */
    private static final float CURVE_SMOOTHNESS = 0.2f;

    /**
     * 控制曲线弯曲程度 (0-1)
     */
    private static final float CURVE_CONTROL_RATIO = 0.2f;

    /**
     * 容器宽高
     * view width。
     * content width。
     */
    private int viewWidth, viewHeight, contentWidth;

    /**
     * 可见格数
     */
    private int visibleCount;

    /**
     * 每格宽
     */
    private int itemWidth;

    /**
     * 网格线
     * 宽
     * 颜色
     */
    private int gridLineWidth;

    private int gridColor;

    /**
     * 周几
     * size
     * color
     */
    private int weekTextSize;
    private int weekTextColor;

    /**
     * 日期
     * size
     * color
     */
    private int dateTextSize;
    private int dateTextColor;

    /**
     * 空气质量值
     * size
     * color
     */
    private int airValueTextSize;
    private int airValueColor;

    /**
     * 空气等级
     * size
     */
    private int airLevelTextSize;

    private Paint gridPaint;
    private Paint textPaint;
    private Paint curvePaint;
    private Rect textBounds;

    /**
     * Smallest and largest air value in dataList, set by setData; drawAirValues maps them to the
     * bottom (180dp) and top (100dp) of the curve band.
     */
    private int maxAir;
    private int minAir;

    /**
     * data
     */
    private List<AqiDataBean> dataList;

    /**
     * Position of the previous touch event that reached the end of onTouchEvent; each move step is
     * measured from it, so a finger going left from x=300 to x=288 gives a distance of 12 and
     * scrolls 12px toward later days.
     */
    private float lastTouchX = 0;
    private float lastTouchY = 0;
    /**
     * Runs fling animations; it is created in initPaints during construction, read back in
     * computeScroll, and its final X is the base position the gesture listener scrolls from.
     */
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private VelocityTracker velocityTracker;
    /**
     * Treats the Scroller's final X as the running scroll position: onDown stops any fling,
     * onScroll moves by the gesture distance from that position and stores the new one, and
     * onFling starts from it with the velocity negated so a leftward swipe scrolls toward later
     * days.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        private static final int FLING_DURATION_MS = 500;

        @Override
        public boolean onDown(MotionEvent e) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 横向滚动
            scrollTo((int) (scroller.getFinalX() + distanceX), 0);
            scroller.setFinalX((int) (scroller.getFinalX() + distanceX));
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 执行fling滑动
            scroller.fling(scroller.getFinalX(), 0, -(int) velocityX, 0, 0, contentWidth - viewWidth, 0, 0);
            postInvalidate();
            return true;
        }
    };

    public DayAirQualityView(Context context) {
        this(context, null);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayAirQualityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        // initAttributes also builds the paints and the Scroller that computeScroll, onTouchEvent
        // and setData use, so it has to run inside the constructor.
        initAttributes(context, attrs);
    }

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing; while a fling is running, each frame
        // moves to the Scroller's current position and posts another redraw, and this repeats
        // until computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setData, onMeasure leaves itemWidth and the sizes at zero, so drawing stops here.
        if (dataList == null) {
            return;
        }
        // Grid lines go first so the labels, tags and curve are painted over them.
        drawGridLines(canvas);
        for (int i = 0; i < dataList.size(); i++) {
            // The right edge of cell i is passed to isVisible, which keeps cells within one cell
            // width of the window on either side.
            if (isVisible((i + 1) * itemWidth)) {
                drawDateLabels(canvas, i);
                drawAirLevelTag(canvas, i);
            }
        }
        drawAirValues(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until data is set, the size from super.onMeasure stands and the cell fields stay zero.
        if (dataList == null) {
            return;
        }
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Integer division rounds the cell width down: a 1000px view with 6 visible cells gives
        // 166px cells, and 15 days give a content width of 2490px; visibleCount must be above
        // zero.
        contentWidth = viewWidth / visibleCount * dataList.size();
        itemWidth = viewWidth / visibleCount;
        // The view reports the whole content width as its measured width, while the scroll limits
        // use contentWidth - viewWidth.
        setMeasuredDimension(contentWidth, viewHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // The tracker is obtained on the first event and released on up or cancel, so each gesture
        // gets its own tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 处理按下事件
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 处理滑动事件
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                // 如果当前view不能拦截事件，由父View处理
                if (Math.abs(dx) > Math.abs(dy)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                // Moving the finger left makes lastTouchX - x positive, which raises scrollX and
                // shows later days.
                final int distance = (int) (lastTouchX - x);

                // A step that would pass either end pins the view to that end and returns false,
                // which leaves lastTouchX at its old value.
                if (getScrollX() + distance < 0) {
                    scrollTo(0, 0);
                    return false;
                } else if (getScrollX() + distance > contentWidth - viewWidth) {
                    scrollTo(contentWidth - viewWidth, 0);
                    return false;
                }

                scrollBy(distance, 0);
                break;
            case MotionEvent.ACTION_UP:
                // 处理抬起事件
                velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                int xVelocity = (int) velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    // The velocity is negated because a rightward swipe (positive) has to lower
                    // scrollX; the fling is limited to 0..contentWidth - viewWidth.
                    scroller.fling(getScrollX(), 0, -xVelocity, 0, 0, contentWidth - viewWidth, 0, 0);
                    postInvalidate();
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // 处理事件取消
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                break;
        }

        // Only events that get this far update the last point; the early returns above keep the
        // previous one.
        lastTouchX = x;
        lastTouchY = y;
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // The upper bound is applied first and the lower bound last, so when the content is
        // narrower than the view the limit is negative and the offset ends at 0; content of 2700
        // in a 1080 view allows 0..1620.
        if (x > contentWidth - viewWidth) {
            x = contentWidth - viewWidth;
        }
        if (x < 0) {
            x = 0;
        }
        super.scrollTo(x, y);
    }

    public void setData(List<AqiDataBean> beans) {
        // Null or empty input keeps any earlier data and scroll position.
        if (beans == null || beans.size() == 0) {
            return;
        }
        // Longer lists are cut to their first 15 entries with subList, which is a view backed by
        // the caller's list.
        if (beans.size() > 15) {
            dataList = beans.subList(0, 15);
        } else {
            dataList = beans;
        }
        // Min and max start at the first value and the loop checks every entry; with one entry, or
        // with all values equal, min equals max.
        minAir = dataList.get(0).realmGet$air();
        maxAir = dataList.get(0).realmGet$air();
        for (AqiDataBean data : dataList) {
            if (data.realmGet$air() > maxAir) {
                maxAir = data.realmGet$air();
            }
            if (data.realmGet$air() < minAir) {
                minAir = data.realmGet$air();
            }
        }
        if (scroller != null) {
            scroller.abortAnimation(); // 停止当前滚动
        }
        // Layout is requested because contentWidth and itemWidth depend on the number of entries.
        requestLayout();
        postInvalidate();
    }

    private boolean isVisible(float pointX) {
        // Converts a content x to a screen x by subtracting the scroll offset; with itemWidth 180,
        // viewWidth 1080 and scrollX 900, cells 3 to 11 pass, because their right edges 720..2160
        // become -180..1260.
        float realPointX = pointX - getScrollX();
        return -itemWidth <= realPointX && realPointX <= viewWidth + itemWidth;
    }

    /**
     * draw week and date labels
     */
    private void drawDateLabels(Canvas canvas, int position) {
        // 设置画笔属性
        textPaint.setTextSize(weekTextSize);
        textPaint.setColor(weekTextColor);

        // 绘制星期
        String weekStr;
        // The first three entries get fixed relative-day labels; later entries format their week
        // field through DateUtils.
        if (position == 0) {
            weekStr = "今天";
        } else if (position == 1) {
            weekStr = "明天";
        } else if (position == 2) {
            weekStr = "后天";
        } else {
            weekStr = DateUtils.formatWeek(dataList.get(position).realmGet$week());
        }
        textPaint.getTextBounds(weekStr, 0, weekStr.length(), textBounds);
        float weekTextWidth = textBounds.width();
        // Centres the text in the cell: the cell start plus half a cell minus half the measured
        // text width, on a baseline 24dp from the top.
        float weekX = position * itemWidth + itemWidth / 2 - weekTextWidth / 2;
        canvas.drawText(weekStr, weekX, DisplayUtils.dp2px(24f), textPaint);

        // 绘制日期
        textPaint.setTextSize(dateTextSize);
        textPaint.setColor(dateTextColor);

        // The stored date is reformatted from the yyyy/MM/dd pattern to MM/dd and drawn on a 40dp
        // baseline below the day label.
        String dateStr = DateUtils.formatDate(dataList.get(position).realmGet$date(), "yyyy/MM/dd", "MM/dd");
        textPaint.getTextBounds(dateStr, 0, dateStr.length(), textBounds);
        float dateTextWidth = textBounds.width();
        float dateX = position * itemWidth + itemWidth / 2 - dateTextWidth / 2;
        canvas.drawText(dateStr, dateX, DisplayUtils.dp2px(40f), textPaint);
    }

    /**
     * draw air level tag
     */
    private void drawAirLevelTag(Canvas canvas, int position) {
        float roundRadius = DisplayUtils.dp2px(10f);
        float tagWidth = DisplayUtils.dp2px(38f);
        float tagHeight = DisplayUtils.dp2px(17f);
        // The tag is a 38x17dp box with 10dp corners, centred horizontally in the cell and
        // vertically at 60dp.
        float centerY = DisplayUtils.dp2px(60f);

        // 空气质量等级标签
        // 绘制圆角方块
        textPaint.setStyle(Paint.Style.FILL);
        // textPaint is shared by all the text and the tag, so its style, colour and size are set
        // again before each use; the fill colour comes from the entry's level through
        // WeatherUtils.
        textPaint.setColor(ColorUtils.getColor(WeatherUtils.getAqiColorRes(dataList.get(position).realmGet$air_level())));
        float centerX = position * itemWidth + itemWidth / 2;
        RectF rectF = new RectF();
        rectF.left = centerX - tagWidth / 2;
        rectF.right = centerX + tagWidth / 2;
        rectF.top = centerY - tagHeight / 2;
        rectF.bottom = centerY + tagHeight / 2;
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, textPaint);

        // 绘制文字
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(airLevelTextSize);
        String airLevel = dataList.get(position).realmGet$air_level();
        textPaint.getTextBounds(airLevel, 0, airLevel.length(), textBounds);
        float textWidth = textBounds.width();
        float textHeight = textBounds.height();
        // The baseline sits 0.35 of the text height below the tag centre, so the glyphs look
        // roughly centred in the box.
        canvas.drawText(airLevel, itemWidth / 2 - textWidth / 2 + position * itemWidth, centerY + textHeight * 0.35f, textPaint);
    }

    /**
     * draw air line curve
     */
    private void drawAirValues(Canvas canvas) {
        // Values map linearly into an 80dp band from y=180dp (minAir) up to y=100dp (maxAir); with
        // min 40 and max 120 each unit is 1dp, so a value of 80 lands at 180 - 40 = 140dp.
        int deltaAir = maxAir - minAir;
        // px
        float pxPerAir = (float) DisplayUtils.dp2px(80f) / deltaAir;
        List<PointF> airPoints = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            float pointY = 0;
            if (dataList.get(i).realmGet$air() < maxAir && dataList.get(i).realmGet$air() > minAir) {
                pointY = DisplayUtils.dp2px(180f) - (dataList.get(i).realmGet$air() - minAir) * pxPerAir;
            }
            if (dataList.get(i).realmGet$air() == maxAir) {
                pointY = DisplayUtils.dp2px(100f);
            }
            if (dataList.get(i).realmGet$air() == minAir) {
                pointY = DisplayUtils.dp2px(180f);
            }
            // Each point is at the horizontal centre of its cell.
            float pointX = i * itemWidth + itemWidth / 2;
            PointF point = new PointF(pointX, pointY);
            airPoints.add(point);
        }
        // 折线
        drawCurve(canvas, airPoints);
        // 小圆点
        for (int i = 0; i < airPoints.size(); i++) {
            if (isVisible((i + 1) * itemWidth)) {
                // Each dot is a white filled circle of radius 3dp outlined in the day's level
                // colour; drawCurve has already cleared the shader, so plain colours apply.
                curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                curvePaint.setColor(Color.WHITE);
                canvas.drawCircle(airPoints.get(i).x, airPoints.get(i).y, DisplayUtils.dp2px(3f), curvePaint);
                curvePaint.setStyle(Paint.Style.STROKE);
                curvePaint.setColor(ColorUtils.getColor(WeatherUtils.getAqiColorRes(dataList.get(i).realmGet$air_level())));
                canvas.drawCircle(airPoints.get(i).x, airPoints.get(i).y, DisplayUtils.dp2px(3f), curvePaint);
            }
        }
        textPaint.setColor(airValueColor);
        textPaint.setTextSize(airValueTextSize);
        // air value
        for (int i = 0; i < airPoints.size(); i++) {
            if (isVisible((i + 1) * itemWidth)) {
                String text = "" + dataList.get(i).realmGet$air();
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                float textWidth = textBounds.width();
                // Each value is centred over its dot, with the baseline 10dp above it.
                canvas.drawText(text, airPoints.get(i).x - textWidth / 2, airPoints.get(i).y - DisplayUtils.dp2px(10f), textPaint);
            }
        }
    }

    /**
     * draw air line curve
     */
    private void drawCurve(Canvas canvas, List<PointF> dataPoints) {
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(DisplayUtils.dp2px(1f));
        // 第一个和最后一个点重复
        List<PointF> newAirPoints = new ArrayList<>();
        newAirPoints.addAll(dataPoints);
        // Pads the list with a copy of the first point in front and two copies of the last at the
        // end, so n points become n+3 entries and computeControlPoints can read i-1 and i+2 at
        // both ends.
        newAirPoints.add(0, new PointF(dataPoints.get(0).x, dataPoints.get(0).y));
        newAirPoints.add(new PointF(dataPoints.get(dataPoints.size() - 1).x, dataPoints.get(dataPoints.size() - 1).y));
        newAirPoints.add(new PointF(dataPoints.get(dataPoints.size() - 1).x, dataPoints.get(dataPoints.size() - 1).y));
        // i runs from 1 to n-1; segment i joins newAirPoints[i] and [i+1], which are data points
        // i-1 and i, so n points give n-1 segments and a single point draws no curve.
        for (int i = 1; i < newAirPoints.size() - 3; i++) {
            // 是否可见
            if (!isVisible((i) * itemWidth)) {
                continue;
            }
            Path path = new Path();
            path.moveTo(newAirPoints.get(i).x, newAirPoints.get(i).y);

            // 计算控制点（保证曲线平滑）
            PointF control1 = new PointF();
            PointF control2 = new PointF();
            computeControlPoints(newAirPoints, i, control1, control2);
            // 绘制三阶贝塞尔曲线
            path.cubicTo(control1.x, control1.y, control2.x, control2.y,
                    newAirPoints.get(i + 1).x, newAirPoints.get(i + 1).y);
            // 线性渐变
            // 获取起点和终点颜色
            @ColorInt int startColor = ColorUtils.getColor(WeatherUtils.getAqiColorRes(dataList.get(i - 1).realmGet$air_level()));
            // The gradient runs along the straight line between the two data points, from the
            // first day's level colour to the second's, and CLAMP keeps the end colours beyond
            // them.
            @ColorInt int endColor = ColorUtils.getColor(WeatherUtils.getAqiColorRes(dataList.get(i).realmGet$air_level()));
            curvePaint.setColor(startColor);
            // 线性渐变
            Shader shader = new LinearGradient(
                    dataPoints.get(i - 1).x, dataPoints.get(i - 1).y, // 起点坐标
                    dataPoints.get(i).x, dataPoints.get(i).y,           // 终点坐标
                    startColor, endColor,                    // 颜色
                    Shader.TileMode.CLAMP                          // 平铺模式
            );
            // shader
            curvePaint.setShader(shader);
            canvas.drawPath(path, curvePaint);
        }
        // Clearing the shader keeps it from tinting the dots that drawAirValues draws next with
        // the same paint.
        curvePaint.setShader(null);
    }

    /**
     * 计算控制点
     */
    private void computeControlPoints(List<PointF> points, int i, PointF control1, PointF control2) {
        // 起始点控制点
        control1.x = points.get(i).x + (points.get(i + 1).x - points.get(i - 1).x) * CURVE_CONTROL_RATIO;
        // Each control point moves from a segment end along the direction from its previous
        // neighbour to its next one, scaled by CURVE_CONTROL_RATIO; with cell centres at x 90,
        // 270, 450 and i=1 (points[0] is a copy of 90), control1.x = 90 + (270 - 90)·0.2 = 126 and
        // control2.x = 270 - (450 - 90)·0.2 = 198.
        control1.y = points.get(i).y + (points.get(i + 1).y - points.get(i - 1).y) * CURVE_CONTROL_RATIO;

        // 终止点控制点
        control2.x = points.get(i + 1).x - (points.get(i + 2).x - points.get(i).x) * CURVE_CONTROL_RATIO;
        control2.y = points.get(i + 1).y - (points.get(i + 2).y - points.get(i).y) * CURVE_CONTROL_RATIO;
    }

    /**
     * draw background grid
     */
    private void drawGridLines(Canvas canvas) {
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        // 绘制格子
        for (int i = 0; i < dataList.size(); i++) {
            if (isVisible((i + 1) * itemWidth)) {
                // Dashes are 5px on and 5px off; each line runs down the cell centre from 95dp to
                // 180dp, the bottom of the curve band.
                gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 5));
                Path path = new Path();
                path.moveTo((i + 1) * itemWidth - itemWidth / 2, DisplayUtils.dp2px(95f));
                path.lineTo((i + 1) * itemWidth - itemWidth / 2, DisplayUtils.dp2px(180f));
                canvas.drawPath(path, gridPaint);
            }
        }
    }

    /**
     * init attributes
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Missing attributes fall back to 6 visible cells, a 2px grid line, the listed colours,
        // and sp text sizes converted to px.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DayAirQualityView);
        visibleCount = ta.getInt(R.styleable.DayAirQualityView_itemCount, 6);

        gridLineWidth = ta.getDimensionPixelSize(R.styleable.DayAirQualityView_gridLineWidth, 2);
        gridColor = ta.getColor(R.styleable.DayAirQualityView_gridColor, Color.parseColor("#1A000000"));

        weekTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_weekTextSize, DisplayUtils.sp2px(15f));
        weekTextColor = ta.getColor(R.styleable.DayAirQualityView_weekTextColor, ColorUtils.getColor(R.color.text_color_de));

        dateTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_dateTextSize, DisplayUtils.sp2px(12f));
        dateTextColor = ta.getColor(R.styleable.DayAirQualityView_dateTextColor, ColorUtils.getColor(R.color.text_color_light));

        airValueTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_valueTextSize, DisplayUtils.sp2px(14f));
        airValueColor = ta.getColor(R.styleable.DayAirQualityView_valueTextColor, ColorUtils.getColor(R.color.text_color_de));

        airLevelTextSize = (int) ta.getDimension(R.styleable.DayAirQualityView_airLevelTextSize, DisplayUtils.sp2px(13f));
        // The TypedArray is released only after every value is read; initPaints then creates the
        // paints and the Scroller.
        ta.recycle();
        initPaints();
    }

    /**
     * init paints
     */
    private void initPaints() {
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //网格线 画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //文字 画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //折线 画笔
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This starting colour is replaced for each segment by its gradient and for each dot by
        // its own colours.
        curvePaint.setColor(Color.parseColor("#FCA54E"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(DisplayUtils.dp2px(1f));
        curvePaint.setAntiAlias(true);

        textBounds = new Rect();
        // The Scroller is created here because construction reaches this method before any touch
        // or setData call can use it.
        scroller = new Scroller(getContext());
    }

    /**
     * This is static and has the same signature as View.getDefaultSize, so the unqualified calls
     * in onMeasure resolve to it: AT_MOST and EXACTLY both return the spec size, and UNSPECIFIED
     * returns the suggested minimum.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }
}
