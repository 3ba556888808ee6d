/*
 * Lets the user reshape a four-corner outline over a bitmap shown by the parent ABImageView,
 * drawing the outline and, while controllable, drag handles at each corner and side midpoint. The
 * corner positions live in an 8-int array in bitmap pixels, ordered left-top, right-top,
 * right-bottom, left-bottom as x,y pairs, and computeLayout turns them into screen hit rects
 * through ratioX/ratioY and drawRect's offset. A touch goes through onTouchEvent: ACTION_DOWN
 * picks a handle with checkHit, each ACTION_MOVE writes new corners through handleMotion, and
 * ACTION_UP runs update to reorder the corners and undo crossed sides. After every change the
 * layout is recomputed and the parent is invalidated so onDraw repaints.
 */
package kr.co.raldalio.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import kr.co.raldalio.math.Line;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.helper.UICustomHelper;

/**
 * 모서리 조정 포인트와 경계선을 그린다<br/>
 * <b>Coorinate system</b> : pc0 -  pc1<br/>
 *            ---------<br/>
 *            |       |<br/>
 *            ---------   <br/>
 *            pc3      pc2
 */
public class PointControlView {

	/**
	 * Hit codes stored in motionEdge: GROW_NONE means no handle is held, the four *_POINT codes
	 * name corners, and the four *_LINE_POINT codes name side midpoints.
	 */
	public static final int GROW_NONE = 100;
	public static final int GROW_LEFT_TOP_POINT = 101;
	public static final int GROW_RIGHT_TOP_POINT = 102;
	public static final int GROW_RIGHT_BOTTOM_POINT = 103;
	public static final int GROW_LEFT_BOTTOM_POINT = 104;
	public static final int GROW_LEFT_LINE_POINT = 105;
	public static final int GROW_RIGHT_LINE_POINT = 106;
	public static final int GROW_TOP_LINE_POINT = 107;
	public static final int GROW_BOTTOM_LINE_POINT = 108;


	// dp단위(기기별 상대 크기임)
	private static final float LINE_DP = 2.0f;						// 선 굵기
	private static final float HANDLE_RADIUS_DP = 12.0f;			// 핸들 크기
	/**
	 * Raw pixels, not dp: each hit rect reaches this far on every side of its centre, so it is a
	 * 100 x 100 pixel square whatever the screen density.
	 */
	private static final int PADDING = 50;			// 핸들을 더 눌러지게 하기

	private int pointColor;
	private int lineColor;
	private float handleRadius;

	private boolean controllable = false;

	/**
	 * Handle chosen on ACTION_DOWN; it stays set through the drag and is read by update before
	 * being reset to GROW_NONE on ACTION_UP.
	 */
	private int motionEdge;

	/**
	 * Screen rectangle where the bitmap is drawn; its left/top offset and its size relative to the
	 * bitmap turn bitmap coordinates into screen coordinates.
	 */
	private Rect drawRect;
	private ABImageView parent;
	private Bitmap bitmap;
	/**
	 * Corner coordinates in bitmap pixels, taken from the parent and written in place by
	 * handleMotion and update.
	 */
	private int[] corners;
	/**
	 * Screen pixels per bitmap pixel on each axis; vertexRect multiplies by these and handleMotion
	 * divides by them.
	 */
	private float ratioX;
	private float ratioY;
	private int validPointerId;					// 드래깅을 위해 선택된 포인터(터치 인덱스)

	private Line originLeftLine;
	private Line originRightLine;
	private Line originTopLine;
	private Line originBottomLine;

	/**
	 * Hit rects centred on the four corners in screen pixels; computeLayout replaces them with new
	 * Rect objects, and their centres also serve as the drawn corner positions.
	 */
	private Rect leftTopRect = new Rect();
	private Rect rightTopRect = new Rect();
	private Rect rightBottomRect = new Rect();
	private Rect leftBottomRect = new Rect();

	/**
	 * Hit rects centred on the midpoint of each side.
	 */
	private Rect leftLineRect = new Rect();
	private Rect topLineRect = new Rect();
	private Rect rightLineRect = new Rect();
	private Rect bottomLineRect = new Rect();

	private final Paint pointPaint = new Paint();
	private final Paint linePaint = new Paint();

	// 디버그 용도
	private PointF debugPoint = new PointF();

	public PointControlView(ABImageView parent) {
		this.parent = parent;
		this.bitmap = parent.getBitmap();
		this.corners = parent.getCorners();

		drawRect = parent.getViewRect();		// 화면에 표시된 영역

		pointColor = UICustomHelper.getInstance().getMainColor();
		lineColor = UICustomHelper.getInstance().getSubColor();

		int[] originCorners = parent.getOriginCorners();

		originLeftLine = new Line(originCorners[6], originCorners[7], originCorners[0], originCorners[1]);
		originTopLine = new Line(originCorners[0], originCorners[1], originCorners[2], originCorners[3]);
		originRightLine = new Line(originCorners[2], originCorners[3], originCorners[4], originCorners[5]);
		originBottomLine = new Line(originCorners[4], originCorners[5], originCorners[6], originCorners[7]);

		init();
	}

	/**
	 * Derives the scale ratios from the on-screen and bitmap sizes (for example drawRect width 540
	 * over bitmap width 1080 gives ratioX 0.5), sets up both paints in device pixels and builds
	 * the first layout; handles stay hidden until setControllable(true).
	 */
	private void init() {
		int width = drawRect.width();
		int height = drawRect.height();

		// Bitmap의 실제 크기와 화면에 보이는 Bitmap 크기간의 비율
		ratioX = (float) width / (float) bitmap.getWidth();
		ratioY = (float) height / (float) bitmap.getHeight();

		controllable = false;

		float density = parent.getResources().getDisplayMetrics().density;

		linePaint.setColor(lineColor);
		linePaint.setStyle(Style.STROKE);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(density*LINE_DP);

		pointPaint.setColor(pointColor);
		pointPaint.setStyle(Style.FILL);
		pointPaint.setAntiAlias(true);
		// Must follow setColor, because Paint.setColor also sets alpha from the colour; this
		// leaves the handles half transparent.
		pointPaint.setAlpha(128);

		handleRadius = density*HANDLE_RADIUS_DP;

		computeLayout();
	}

	/**
	 * Control point를 위한 TouchEvent를 처리한다
	 * @param event
	 * @return 처리된 값이면 true, 아니면 false
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// While handles are hidden every event is passed on unhandled.
		if (!controllable) return false;

		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press that misses every hit rect leaves GROW_NONE, so the following moves are
			// ignored.
			motionEdge = checkHit(event.getX(), event.getY());
			if (motionEdge != GROW_NONE) {
				// Remembers which finger started the drag so moves from another pointer do not
				// move the handle.
				validPointerId = event.getPointerId(event.getActionIndex());
			}
			break;
		case MotionEvent.ACTION_UP:
			// update needs the dragged handle to choose which corners to swap when sides cross, so
			// it has to run before motionEdge is cleared; it also runs when nothing was held,
			// reordering the corners anyway.
			update();
			motionEdge = GROW_NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (motionEdge == GROW_NONE) {
				return false;
			}

			// For ACTION_MOVE the action index is 0, so this checks the first pointer's id, and
			// getX/getY below also read that pointer.
			if(event.getPointerId(event.getActionIndex()) != validPointerId) {
				return false;
			}

			handleMotion(motionEdge, event.getX(), event.getY());

			// Only corner drags report the event as consumed; side drags still move the outline
			// but return false, as does ACTION_DOWN.
			if (motionEdge == GROW_LEFT_TOP_POINT
					|| motionEdge == GROW_LEFT_BOTTOM_POINT
					|| motionEdge == GROW_RIGHT_TOP_POINT
					|| motionEdge == GROW_RIGHT_BOTTOM_POINT) {
				return true;
			}
			break;
		}

		return false;
	}

	protected void onDraw(Canvas canvas) {
		// The outline is drawn in both modes, while handles and the debug overlay only appear when
		// controllable.
		canvas.save();
		if (controllable) {
			drawPoint(canvas);

			if (IDRConfig.DEBUG_MODE) {
				drawTouchZone(canvas);
			}
		}
		drawLine(canvas);
		canvas.restore();
	}

	private void drawTouchZone(Canvas canvas) {
		// Debug overlay: labels each corner hit rect, outlines all eight hit rects, and draws a
		// red circle at the last clamped touch point.
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(30);

		canvas.drawText("LT", leftTopRect.centerX(),leftTopRect.centerY() , p);
		canvas.drawText("RT", rightTopRect.centerX(),rightTopRect.centerY() , p);
		canvas.drawText("RB", rightBottomRect.centerX(),rightBottomRect.centerY() , p);
		canvas.drawText("LB", leftBottomRect.centerX(),leftBottomRect.centerY() , p);

		p.setStrokeWidth(5);
		p.setStyle(Style.STROKE);

		canvas.drawRect(leftTopRect, p);
		canvas.drawRect(rightTopRect, p);
		canvas.drawRect(rightBottomRect, p);
		canvas.drawRect(leftBottomRect, p);

		canvas.drawRect(leftLineRect, p);
		canvas.drawRect(topLineRect, p);
		canvas.drawRect(rightLineRect, p);
		canvas.drawRect(bottomLineRect, p);

		p.setColor(Color.RED);
		canvas.drawCircle(debugPoint.x, debugPoint.y, handleRadius, p);
	}

	/**
	 * 컨트롤용 원을 그린다. 반투명
	 * @param canvas
	 */
	private void drawPoint(Canvas canvas) {
		// Corners are drawn as circles and side midpoints as squares of side 2 x handleRadius, all
		// with the half-transparent point paint.
		canvas.drawCircle(leftTopRect.centerX(), leftTopRect.centerY(), handleRadius, pointPaint);
		canvas.drawCircle(rightTopRect.centerX(), rightTopRect.centerY(), handleRadius, pointPaint);
		canvas.drawCircle(rightBottomRect.centerX(), rightBottomRect.centerY(), handleRadius, pointPaint);
		canvas.drawCircle(leftBottomRect.centerX(), leftBottomRect.centerY(), handleRadius, pointPaint);

		// 변의 중간점은 사각형으로 그려서 구분
		canvas.drawRect(leftLineRect.centerX()-handleRadius, leftLineRect.centerY()-handleRadius,
				leftLineRect.centerX()+handleRadius, leftLineRect.centerY()+handleRadius, pointPaint);
		canvas.drawRect(topLineRect.centerX()-handleRadius, topLineRect.centerY()-handleRadius,
				topLineRect.centerX()+handleRadius, topLineRect.centerY()+handleRadius, pointPaint);
		canvas.drawRect(rightLineRect.centerX()-handleRadius, rightLineRect.centerY()-handleRadius,
				rightLineRect.centerX()+handleRadius, rightLineRect.centerY()+handleRadius, pointPaint);
		canvas.drawRect(bottomLineRect.centerX()-handleRadius, bottomLineRect.centerY()-handleRadius,
				bottomLineRect.centerX()+handleRadius, bottomLineRect.centerY()+handleRadius, pointPaint);
	}

	/**
	 * 네 꼭지점을 연결하는 선을 그린다
	 * @param canvas
	 */
	private void drawLine(Canvas canvas) {
		// The outline turns red when isRectangle finds any corner angle outside 30 to 150 degrees.
		if (isRectangle()) {
			linePaint.setColor(lineColor);
		} else {
			linePaint.setColor(Color.RED);
		}

		// A closed path through the four corner centres in left-top, right-top, right-bottom,
		// left-bottom order.
		Path path = new Path();

		path.moveTo(leftTopRect.centerX(), leftTopRect.centerY());

		path.lineTo(rightTopRect.centerX(), rightTopRect.centerY());
		path.lineTo(rightBottomRect.centerX(), rightBottomRect.centerY());
		path.lineTo(leftBottomRect.centerX(), leftBottomRect.centerY());

		path.lineTo(leftTopRect.centerX(), leftTopRect.centerY());

		canvas.drawPath(path, linePaint);
	}


	/**
	 * 꼭지점 좌표로 사각형 형태인지 검사한다(각도가 30~150인지 검사. 되도록 90 근처값임)
	 * @return
	 */
	public boolean isRectangle() {
		// Each of the four corner angles is measured between that corner's two neighbouring
		// corners; a corner at exactly 30 or 150 degrees still passes.
		boolean flag = false;

		double topLeft = getAngle(rightTopRect, leftTopRect, leftBottomRect);
		double topRight = getAngle(rightBottomRect, rightTopRect, leftTopRect);
		double bottomRight = getAngle(rightTopRect, rightBottomRect, leftBottomRect);
		double bottomLeft = getAngle(rightBottomRect, leftBottomRect, leftTopRect);

		if ((topLeft < 30) || (topLeft > 150) ||
			(topRight < 30) || (topRight > 150) ||
			(bottomRight < 30) || (bottomRight > 150) ||
			(bottomLeft < 30) || (bottomLeft > 150)) {
			flag = false;
		} else {
			flag = true;
		}
		return flag;
	}

	/**
	 * 세 점의 좌표를 받아 두번째 점에서의 각도를 구한다(코사인 법칙)
	 * @param p1Rect
	 * @param p2Rect
	 * @param p3Rect
	 * @return
	 */
	private double getAngle(Rect p1Rect, Rect p2Rect, Rect p3Rect) {
		// Works on the screen centres of the three rects, so it measures the shape as it appears
		// on screen.
		PointF p1 = new PointF(p1Rect.centerX(), p1Rect.centerY());
		PointF p2 = new PointF(p2Rect.centerX(), p2Rect.centerY());
		PointF p3 = new PointF(p3Rect.centerX(), p3Rect.centerY());

		double p1p2 = Math.sqrt((p2.x - p1.x)*(p2.x - p1.x) + (p2.y - p1.y)*(p2.y - p1.y));
		double p2p3 = Math.sqrt((p2.x - p3.x)*(p2.x - p3.x) + (p2.y - p3.y)*(p2.y - p3.y));
		double p1p3 = Math.sqrt((p1.x - p3.x)*(p1.x - p3.x) + (p1.y - p3.y)*(p1.y - p3.y));

		// Law of cosines at p2: for p1 (100,0), p2 (0,0), p3 (0,100) the sides are 100, 100 and
		// 141.42, so the cosine is (10000 + 10000 - 20000) / 20000 = 0 and the angle is 90
		// degrees.
		double result = Math.acos((p1p2*p1p2 + p2p3*p2p3 - p1p3*p1p3) / (2*p1p2*p2p3)) * 180 / Math.PI;
		if (result < 0)
			result = 360 + result;

		return result;
	}

	/**
	 * corners를 좌상단, 우상단, 우하단, 좌하단 순서로 정렬하고 교차된 변을 바로잡는다
	 */
	private void update() {
		// Copies the corners into points so they can be reordered before being written back in the
		// fixed corner order.
		Point[] points = {
				new Point(corners[0], corners[1]),
				new Point(corners[2], corners[3]),
				new Point(corners[4], corners[5]),
				new Point(corners[6], corners[7])
		};

		// Sorts by x with swaps: each position i keeps the smallest x among i..3, so the two
		// leftmost points end up first.
		for (int i = 0; i < 4; i++) {
			for (int j = i; j < 4; j++) {
				if (points[i].x > points[j].x) {
					Point temp = points[i];
					points[i] = points[j];
					points[j] = temp;
				}
			}
		}

		// Within the left pair and the right pair the point with smaller y goes first. Example: LT
		// (10,10), RT (100,12), RB (98,90), LB (12,88) sort by x to (10,10), (12,88), (98,90),
		// (100,12); the right pair swaps, giving LT (10,10), LB (12,88), RT (100,12), RB (98,90).
		for (int i = 0; i < 4; i+=2) {
			if (points[i].y > points[i+1].y) {
				Point temp = points[i];
				points[i] = points[i+1];
				points[i+1] = temp;
			}
		}

		Point leftTopPoint = points[0];
		Point leftBottomPoint = points[1];
		Point rightTopPoint = points[2];
		Point rightBottomPoint = points[3];

		Line horizontal = new Line(leftTopPoint, rightTopPoint);
		Line horizontal2 = new Line(leftBottomPoint, rightBottomPoint);

		Line vertical = new Line(leftTopPoint, leftBottomPoint);
		Line vertical2 = new Line(rightTopPoint, rightBottomPoint);

		// 교차할 때(좌우 변 교차)
		if (vertical.lineCrossing(vertical2)) {
			// If the left and right sides cross, swaps the top pair when a top corner was dragged,
			// otherwise the bottom pair.
			if (motionEdge == GROW_LEFT_TOP_POINT || motionEdge == GROW_RIGHT_TOP_POINT) {
				Point temp = rightTopPoint;
				rightTopPoint = leftTopPoint;
				leftTopPoint = temp;
			} else {
				Point temp = rightBottomPoint;
				rightBottomPoint = leftBottomPoint;
				leftBottomPoint = temp;
			}
		}

		// 교차할 때(상하 변 교차)
		if (horizontal.lineCrossing(horizontal2)) {
			// If the top and bottom sides cross, swaps the left pair when a left corner was
			// dragged, otherwise the right pair.
			if (motionEdge == GROW_LEFT_TOP_POINT || motionEdge == GROW_LEFT_BOTTOM_POINT) {
				Point temp = leftBottomPoint;
				leftBottomPoint = leftTopPoint;
				leftTopPoint = temp;
			} else {
				Point temp = rightBottomPoint;
				rightBottomPoint = rightTopPoint;
				rightTopPoint = temp;
			}
		}

		// Written back in place, so the array keeps the left-top, right-top, right-bottom,
		// left-bottom order that computeLayout and drawing expect.
		corners[0] = leftTopPoint.x;
		corners[1] = leftTopPoint.y;
		corners[2] = rightTopPoint.x;
		corners[3] = rightTopPoint.y;
		corners[4] = rightBottomPoint.x;
		corners[5] = rightBottomPoint.y;
		corners[6] = leftBottomPoint.x;
		corners[7] = leftBottomPoint.y;

		computeLayout();
		parent.invalidate();
	}

	/**
	 * 핸들 좌표와 경계선 위치 재계산
	 */
	private void computeLayout() {
		// Rebuilds all eight hit rects from corners; it has to run after every change to corners,
		// since drawing and checkHit read only the rects.
		leftTopRect = vertexRect(corners[0], corners[1]);
		rightTopRect = vertexRect(corners[2],corners[3]);
		rightBottomRect = vertexRect(corners[4],corners[5]);
		leftBottomRect = vertexRect(corners[6],corners[7]);

		// Sides are built in bitmap coordinates and their midpoints are then mapped to screen like
		// the corners.
		Line leftLine = new Line(corners[6], corners[7], corners[0], corners[1]);
		Line topLine = new Line(corners[0], corners[1], corners[2], corners[3]);
		Line rightLine = new Line(corners[2], corners[3], corners[4], corners[5]);
		Line bottomLine = new Line(corners[4], corners[5], corners[6], corners[7]);

		PointF leftPoint = leftLine.getCenterPoint();
		PointF topPoint = topLine.getCenterPoint();
		PointF rightPoint = rightLine.getCenterPoint();
		PointF bottomPoint = bottomLine.getCenterPoint();

		leftLineRect = vertexRect(leftPoint.x,leftPoint.y);
		topLineRect = vertexRect(topPoint.x,topPoint.y);
		rightLineRect = vertexRect(rightPoint.x,rightPoint.y);
		bottomLineRect = vertexRect(bottomPoint.x,bottomPoint.y);
	}

	/**
	 * bitmap 좌표를 화면 좌표로 변환하고 해당 좌표를 중심으로 한 rect를 조립한다. 크기는 PADDING의 두 배
	 * @param x
	 * @param y
	 * @return
	 */
	private Rect vertexRect(float x, float y) {
		// Maps a bitmap point to the screen and centres the hit rect there. Example: drawRect left
		// 100, top 50, ratios 0.5, point (400,200) gives centre (300,150) and rect
		// (250,100,350,200).
		int left = drawRect.left + Math.round(x*ratioX);
		int top = drawRect.top + Math.round(y*ratioY);

		Rect result = new Rect(left-PADDING, top-PADDING, left+PADDING, top+PADDING);
		return result;
	}

	/**
	 * 이벤트 좌표로 hit된 위치를 확인
	 * @param x
	 * @param y
	 * @return
	 */
	private int checkHit(float x, float y) {
		// Corners are tested before side midpoints, so where 100-pixel rects overlap on a small
		// outline the corner wins; Rect.contains counts the left and top edges but not the right
		// and bottom.
		int hitEdge = GROW_NONE;
		int px = (int)x;
		int py = (int)y;

		if (leftTopRect.contains(px,py)) {
			hitEdge = GROW_LEFT_TOP_POINT;
		} else if (rightTopRect.contains(px,py)) {
			hitEdge = GROW_RIGHT_TOP_POINT;
		} else if (rightBottomRect.contains(px,py)) {
			hitEdge = GROW_RIGHT_BOTTOM_POINT;
		} else if (leftBottomRect.contains(px,py)) {
			hitEdge = GROW_LEFT_BOTTOM_POINT;
		} else if (leftLineRect.contains(px,py)) {
			hitEdge = GROW_LEFT_LINE_POINT;
		} else if (topLineRect.contains(px,py)) {
			hitEdge = GROW_TOP_LINE_POINT;
		} else if (rightLineRect.contains(px,py)) {
			hitEdge = GROW_RIGHT_LINE_POINT;
		} else if (bottomLineRect.contains(px ,py)) {
			hitEdge = GROW_BOTTOM_LINE_POINT;
		}

		return hitEdge;
	}

	// vertex 사격형 위치 변경과 corners값 갱신
	// drawRect 벗어난 좌표 설정 못하도록 보정
	private void handleMotion(int motionEdge, float x, float y) {
		// Clamps the touch to drawRect so no corner can be placed outside the displayed bitmap.
		x = (x > drawRect.left)? x : drawRect.left;
		x = (x < drawRect.right)? x : drawRect.right;
		y = (y > drawRect.top)? y : drawRect.top;
		y = (y < drawRect.bottom)? y : drawRect.bottom;

		// Stored only for the debug overlay drawn by drawTouchZone.
		debugPoint.x = x;
		debugPoint.y = y;

		if (motionEdge == GROW_LEFT_TOP_POINT) {
			// Inverse of vertexRect. Example: with left 100 and ratioX 0.5, screen x 300
			// becomes bitmap x 400.
			corners[0] = Math.round((x - drawRect.left)/ratioX);
			corners[1] = Math.round((y - drawRect.top)/ratioY);
		} else if (motionEdge == GROW_RIGHT_TOP_POINT) {
			corners[2] = Math.round((x - drawRect.left)/ratioX);
			corners[3] = Math.round((y - drawRect.top)/ratioY);
		} else if (motionEdge == GROW_RIGHT_BOTTOM_POINT) {
			corners[4] = Math.round((x - drawRect.left)/ratioX);
			corners[5] = Math.round((y - drawRect.top)/ratioY);
		} else if (motionEdge == GROW_LEFT_BOTTOM_POINT) {
			corners[6] = Math.round((x - drawRect.left)/ratioX);
			corners[7] = Math.round((y - drawRect.top)/ratioY);
		} else {
			// 변 핸들의 이동량만큼 해당 변의 양 끝 꼭지점을 이동하여 corners값 갱신
			Line leftLine = new Line(leftTopRect.centerX(), leftTopRect.centerY(),leftBottomRect.centerX(),leftBottomRect.centerY());
			// Side lines are in screen pixels, built from the current handle centres before this
			// move is applied.
			Line topLine = new Line(leftTopRect.centerX(), leftTopRect.centerY(),rightTopRect.centerX(),rightTopRect.centerY());
			Line rightLine = new Line(rightTopRect.centerX(), rightTopRect.centerY(),rightBottomRect.centerX(),rightBottomRect.centerY());
			Line bottomLine = new Line(rightBottomRect.centerX(), rightBottomRect.centerY(), leftBottomRect.centerX(), leftBottomRect.centerY());

			Point leftTopPoint = new Point();
			Point rightTopPoint = new Point();
			Point rightBottomPoint = new Point();
			Point leftBottomPoint = new Point();

			if (motionEdge == GROW_LEFT_LINE_POINT) {
				// Horizontal distance of the finger from the left midpoint. Example: midpoint x
				// 200, finger x 230 gives offset 30, so both left corners move 30 screen pixels,
				// which is 60 bitmap pixels at ratioX 0.5.
				int offset = (int)x - leftLineRect.centerX();

				// 위, 아래 변을 따라 이동
				leftTopPoint.x = leftTopRect.centerX() + offset;
				// Each left corner slides along its top or bottom side, taking the y that side's
				// line gives at the new x, so the outline keeps the slope of those sides.
				leftTopPoint.y = (int) topLine.pointYOnLine(leftTopPoint.x);

				leftBottomPoint.x = leftBottomRect.centerX() + offset;
				leftBottomPoint.y = (int) bottomLine.pointYOnLine(leftBottomPoint.x);

				// Converted back to bitmap pixels with the inverse of vertexRect.
				corners[0] = Math.round((leftTopPoint.x - drawRect.left)/ratioX);
				corners[1] = Math.round((leftTopPoint.y - drawRect.top)/ratioY);
				corners[6] = Math.round((leftBottomPoint.x - drawRect.left)/ratioX);
				corners[7] = Math.round((leftBottomPoint.y - drawRect.top)/ratioY);
			} else if (motionEdge == GROW_RIGHT_LINE_POINT) {
				// Right side: only the x of both right corners shifts by the offset; their y
				// values stay as they were.
				int offset = (int)x - rightLineRect.centerX();

				rightTopPoint.x = rightTopRect.centerX() + offset;
				rightBottomPoint.x = rightBottomRect.centerX() + offset;

				corners[2] = Math.round((rightTopPoint.x - drawRect.left)/ratioX);
				corners[4] = Math.round((rightBottomPoint.x - drawRect.left)/ratioX);
			} else if (motionEdge == GROW_TOP_LINE_POINT) {
				// Top side: both top corners shift vertically by the finger's distance from the
				// top midpoint, keeping their x.
				int offset = (int)y - topLineRect.centerY();

				leftTopPoint.y = leftTopRect.centerY() + offset;
				rightTopPoint.y = rightTopRect.centerY() + offset;

				corners[1] = Math.round((leftTopPoint.y - drawRect.top)/ratioY);
				corners[3] = Math.round((rightTopPoint.y - drawRect.top)/ratioY);
			} else {
				// Every other code reaching here is the bottom side: both bottom corners shift
				// vertically by the offset.
				int offset = (int)y - bottomLineRect.centerY();

				rightBottomPoint.y = rightBottomRect.centerY() + offset;
				leftBottomPoint.y = leftBottomRect.centerY() + offset;

				corners[5] = Math.round((rightBottomPoint.y - drawRect.top)/ratioY);
				corners[7] = Math.round((leftBottomPoint.y - drawRect.top)/ratioY);
			}
		}

		computeLayout();										// corners 수정되었으니 다시 계산
		// Asks the parent to redraw so onDraw shows the moved handles during the drag.
		parent.invalidate();
	}


	/**
	 * Only changes the flag; handles appear on the next draw and touches are handled from the next
	 * event.
	 */
	public void setControllable(boolean controllable) {
		this.controllable = controllable;
	}


	/**
	 * Replaces the corner array and recomputes the hit rects but does not invalidate the parent.
	 */
	public void setCorners(int[] corners) {
		this.corners = corners;
		computeLayout();
	}
}
