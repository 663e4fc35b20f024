/*
 * A sticker overlay that the user can drag, resize, rotate, flip, tint and remove. It is a
 * FrameLayout that inflates its own handle layout and loads its picture into an inner ImageView
 * through Universal Image Loader. It places and sizes itself only by rewriting its own
 * FrameLayout.LayoutParams margins, width and height. Each handle has its own listener, and all of
 * them share the touchDownX/Y, pivot and saved size and margin fields. For that reason a gesture's
 * ACTION_DOWN must arrive before its ACTION_MOVE events, or the deltas are measured from another
 * handle's snapshot. The frozen flag makes every listener ignore input.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.ScreenMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerView extends FrameLayout {

    public Bitmap image;
    /**
     * pivotX/pivotY hold the sticker centre in parent coordinates, captured when a rotation
     * starts. The saved* fields snapshot the size and margins when a resize starts, so each move
     * is measured from that snapshot rather than added to the previous move.
     */
    public int pivotX, pivotY, savedWidth, savedHeight, savedLeftMargin, savedRightMargin, savedTopMargin;
    public float savedRotation,opacity = 1f;
    public FrameLayout parentLayout;
    public ImageView imageView;
    public FrameLayout stickerLayout;
    public Button closeButton, rotateButton, zoomButton, flipButton, coverButton, rightButton, bottomButton;
    public Activity activity;
    /**
     * Grey silhouette from createShadow. It is built once, when setImage receives its first
     * bitmap.
     */
    public Bitmap shadowBitmap;
    /**
     * When false, setImage also clears the ImageView background resource.
     */
    public boolean useBackground;

    public boolean frozen = false;

    /**
     * Its first entry sets the default square size and the lower and upper limits for every resize
     * handle.
     */
    public int[] screenBounds;

    /**
     * Read from display metrics and used only by setLocation for the initial margins.
     */
    public int  screenHeight,screenWidth;
    public LayoutInflater mInflater;
    public DoubleTapListener doubleTapListener;



    public DisplayImageOptions displayOptions;

    public StickerView(Activity context, DisplayImageOptions options, String imagepath) {

        super(context);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;


        activity=context;

        screenBounds =new ScreenMetrics(activity).getScreenSize();

        stickerLayout =  this;

        displayOptions = options;

        touchDownX = 0;
        touchDownY = 0;
        pivotX = 0;
        pivotY = 0;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can reach them.
        mInflater.inflate(R.layout.clipsticker, stickerLayout, true);

        // Inside a FrameLayout subclass, LayoutParams is FrameLayout.LayoutParams, which every
        // listener and setLocation cast back to. For example, a first entry of 1080 gives a 540 x
        // 540 square.
        stickerLayout.setLayoutParams(new LayoutParams(screenBounds[0]/2, screenBounds[0]/2));


        imageView = (ImageView) findViewById(R.id.stikerimage);

        // no tint until a colour is chosen: white leaves the sticker's own colours
        imageView.setTag(0xffffff);


        closeButton = (Button) findViewById(R.id.stickerclose);


        rotateButton = (Button) findViewById(R.id.stickerrotate);
        zoomButton = (Button) findViewById(R.id.stickerzoom);


        rightButton = (Button) findViewById(R.id.stickerright);
        bottomButton = (Button) findViewById(R.id.stickerbottom);
        flipButton = (Button) findViewById(R.id.flip);

        coverButton = (Button) findViewById(R.id.coverring);


        // placeholder shown until the image loader delivers the sticker
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // The load is asynchronous; the placeholder stays until the loader replaces it.
        ImageLoader.getInstance().displayImage(imagepath, imageView, displayOptions);


        imageView.setOnTouchListener(new DragTouchListener());
        zoomButton.setOnTouchListener(new CornerTouchListener());
        rightButton.setOnTouchListener(new RightHandleTouchListener());
        bottomButton.setOnTouchListener(new BottomHandleTouchListener());
        rotateButton.setOnTouchListener(new RotateTouchListener());
        closeButton.setOnClickListener(new CloseClickListener());
        flipButton.setOnClickListener(new FlipClickListener());


        // Runs last because it needs the layout params set above.
        setLocation();
    }


    /**
     * extractAlpha returns only the image's alpha mask plus the offset at which to draw it.
     * Drawing an alpha-only bitmap uses the paint colour, so every opaque pixel becomes 0xff555555
     * grey. The result has the same dimensions as the source. The intermediate mask is recycled
     * once it has been drawn.
     */
    public Bitmap createShadow(Bitmap originalImage) {

        Bitmap shadowedBitmap = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowedBitmap);
        int[] offset = new int[2];
        Bitmap alpha = originalImage.extractAlpha(new Paint(), offset);
        Bitmap alphaBitmap = Bitmap.createScaledBitmap(alpha, alpha.getWidth(), alpha.getHeight(), false);
        Paint paint = new Paint();
        paint.setColor(0xff555555);
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], paint);
        alpha.recycle();

    return shadowedBitmap;

}



    /**
     * Hides all seven handles. The next ACTION_DOWN on the image shows them again.
     */
    public void hideControls() {

        closeButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        zoomButton.setVisibility(View.GONE);
        flipButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        bottomButton.setVisibility(View.GONE);
        coverButton.setVisibility(View.GONE);
    }



    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setOpacity(float opacity) {
        this.opacity = opacity;

        imageView.setAlpha(opacity);

    }

    @SuppressLint("NewApi")
    public float getOpacity() {

        return imageView.getAlpha();
    }

    /**
     * LightingColorFilter multiplies each RGB channel by the matching channel of color and adds
     * nothing. White therefore leaves the image unchanged, and 0xff0000 keeps only the red
     * channel. The drawable must be non-null, which the placeholder set in the constructor
     * ensures. The colour goes into the tag so setImage can reapply it, and the long click
     * notifies any long-click listener.
     */
    public void setColor(int color) {

        imageView.getDrawable().setColorFilter(null);

        imageView.getDrawable().setColorFilter(new LightingColorFilter(color, 0x000000));

        imageView.setTag(color);

        stickerLayout.performLongClick();
    }



    public void setFreeze(boolean freeze) {

        frozen = freeze;
    }

    @SuppressLint("NewApi")
    public void setImage(Bitmap bitmap) {

        if(image == null) {

            image = bitmap;
            shadowBitmap = createShadow(image);
        }

        if(useBackground)
            imageView.setImageBitmap(image);
        else {

            imageView.setImageBitmap(image);
            imageView.setBackgroundResource(0);
        }

        imageView.setAlpha(opacity);
        // The tag must stay an Integer. The constructor sets 0xffffff and setColor overwrites it,
        // so this unboxing cast holds.
        setColor((Integer) imageView.getTag());
        stickerLayout.performLongClick();
    }


    /**
     * Derives the image's id from the container's id, for example 5 becomes 10005. This only makes
     * sense after this view's own id has been set.
     */
    public void setImageId(){

        imageView.setId(stickerLayout.getId()+10000);

    }

    /**
     * Places the top-left corner relative to the screen centre. For example, on a 1080 x 1920
     * screen leftMargin = 540 - 140 = 400 and topMargin = 960 - 300 = 660.
     */
    public void setLocation(){


        parentLayout = (FrameLayout) getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();
        params.topMargin = (screenHeight/2) - 300 ;
        params.leftMargin= (screenWidth/2) - 140;


        stickerLayout.setLayoutParams(params);

    }




    public void setOnDoubleTapListener(DoubleTapListener listener) {

        doubleTapListener = listener;
    }


    /**
     * Meaning depends on the active listener. Drag stores the finger's offset from the margins,
     * rotate stores a vector from the centre, and the resize handles store the raw screen
     * position.
     */
    public int touchDownX, touchDownY;



    class DragTouchListener implements OnTouchListener {

        /**
         * Every event is fed to this detector after the drag handling.
         */
        public final GestureDetector gestureDetector = new GestureDetector(activity, new DragGestureListener());

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // While frozen this returns true, so the event is consumed without moving the sticker.
            if(frozen)
                return frozen;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();

            switch(event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int eventX = (int)  event.getRawX();
                    int eventY = (int)  event.getRawY();
                    parentLayout = (FrameLayout) StickerView.this.getParent();
                    // keep at least half of the sticker inside the parent
                    if(eventX - touchDownX > -(stickerLayout.getWidth()*1/2) && eventX - touchDownX < (parentLayout.getWidth() - (stickerLayout.getWidth()/2)))

                    {
                        params.leftMargin = eventX - touchDownX;
                    }
                    if (eventY - touchDownY > -(stickerLayout.getHeight() * 1 / 2) && eventY - touchDownY < (parentLayout.getHeight() - (stickerLayout.getHeight() / 2)))
                    {
                        params.topMargin = eventY - touchDownY;
                    }
                    params.rightMargin = -1000;
                    params.bottomMargin = -1000;
                    stickerLayout.setLayoutParams(params);
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_DOWN:

                    // Fires this view's click listener before the handles are shown.
                    stickerLayout.performClick();

                    closeButton.setVisibility(View.VISIBLE);
                    rotateButton.setVisibility(View.VISIBLE);
                    zoomButton.setVisibility(View.VISIBLE);
                    flipButton.setVisibility(View.VISIBLE);
                    coverButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    bottomButton.setVisibility(View.VISIBLE);
                    // Stores the finger's offset from the top-left corner so the grab point stays
                    // under the finger. For example, rawX 500 with leftMargin 400 gives touchDownX
                    // 100, and a later move to rawX 550 sets leftMargin to 450.
                    touchDownX =  (int) (event.getRawX() - params.leftMargin);
                    touchDownY =  (int) (event.getRawY() - params.topMargin);


                    break;
            }

            stickerLayout.invalidate();

            gestureDetector.onTouchEvent(event);

            return true;
        }



        class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Returns false, so a double tap is not consumed.
                return false;
            }
        }
    }


    class RotateTouchListener implements OnTouchListener {

        @Override
        @SuppressLint("NewApi")
        public boolean onTouch(View v, MotionEvent event) {

            if(frozen)
                return frozen;

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();
            parentLayout = (FrameLayout) StickerView.this.getParent();
            int[] location = new int[2];
            parentLayout.getLocationOnScreen(location);
            // Converts raw screen coordinates to parent coordinates so they can be compared with
            // the margins.
            int x = (int)  event.getRawX() - location[0];
            int y = (int)  event.getRawY() - location[1];

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    savedRotation = stickerLayout.getRotation();
                    // The centre comes from the unrotated layout box: the margin plus half the
                    // view size.
                    pivotX = params.leftMargin + (getWidth()) / 2;
                    pivotY = params.topMargin + (getHeight()) / 2;
                    touchDownX = x - pivotX;
                    // The y difference is flipped (pivot minus finger) so atan2 measures angles
                    // with up as positive.
                    touchDownY =  pivotY - y;
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    // rotate by the angle swept around the sticker's center since touch down
                    int rotationCenterX=0, rotationCenterY=0;
                    // The centre offsets are zero, so this is just the angle of the stored
                    // touch-down vector. For example, touching directly right of the centre (0°)
                    // and moving directly below it (-90°) gives angle 90, and the view turns 90°
                    // clockwise.
                    double touchDownAngle = Math.toDegrees(Math.atan2(touchDownY + rotationCenterY, touchDownX + rotationCenterX));
                    double touchPositionAngle = Math.toDegrees(Math.atan2(pivotY - y, x - pivotX));
                    int angle = (int) (touchDownAngle - touchPositionAngle);
                    // Wraps negative differences into 0..359. The %360 below keeps the total under
                    // 360, since savedRotation starts at 0 and only ever takes these results.
                    if(angle < 0)
                        angle += 360;

                    // Renders the rotated sticker through a hardware layer.
                    stickerLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    stickerLayout.setRotation((savedRotation + angle)%360);

                    break;
            }

            stickerLayout.invalidate();

            return true;
        }
    }



    /**
     * Widens the sticker symmetrically. Width changes by twice the drag and the left margin moves
     * by the drag the other way, so the centre stays put. For example, savedWidth 540 and a 50 px
     * drag give width 640 and leftMargin savedLeftMargin - 50.
     */
    class RightHandleTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if(frozen)
                return frozen;

            int x = (int) event.getRawX();

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    savedWidth = stickerLayout.getWidth();
                    savedHeight = stickerLayout.getHeight();
                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);
                    savedLeftMargin = params.leftMargin;
                    savedRightMargin = params.rightMargin;

                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:

                    int width = savedWidth + 2 * (x - touchDownX);

                    // Open bounds set by the first screenBounds entry: with 1080, only widths from
                    // 181 to 1619 are applied. Anything outside leaves the params unchanged.
                    if(width > screenBounds[0]/6 && width < screenBounds[0]/2 + screenBounds[0]) {

                        params.width = width;
                        params.leftMargin = savedLeftMargin - (x - touchDownX);
                    }

                    stickerLayout.setLayoutParams(params);

                    break;
            }

            stickerLayout.invalidate();

            return true;
        }
    }





    class CornerTouchListener implements OnTouchListener {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public boolean onTouch(View v, MotionEvent event) {

            if(frozen)
                return frozen;


            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    touchDownY = y;
                    savedWidth = stickerLayout.getWidth();
                    savedHeight = stickerLayout.getHeight();

                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);
                    savedLeftMargin = params.leftMargin;
                    savedTopMargin = params.topMargin;

                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Direction of the drag in screen coordinates, where y points down, normalised
                    // to 0..360.
                    float angle = (float) Math.toDegrees(Math.atan2(y - touchDownY, x - touchDownX));

                    if(angle < 0)
                        angle += 360;

                    // project the drag distance onto the sticker's rotated axes
                    int dx = x - touchDownX;
                    int dy = y - touchDownY;
                    // Length times the cosine of the drag's angle relative to the sticker's
                    // rotation gives the component along the sticker's x axis. At rotation 0, a
                    // drag of (30, 40) has length 50 at 53.13°, so projectedX = 30 and the width
                    // grows by 60. The height term is then sqrt(30² + 40²) × sin 53.13° = 40, so
                    // the height grows by 80. The int casts truncate.
                    int projectedX = (int) (Math.sqrt(dx * dx + dy * dy) * Math.cos(Math.toRadians(angle - stickerLayout.getRotation())));
                    int width = projectedX * 2 + savedWidth;
                    int height = (int) (Math.sqrt(projectedX * projectedX + dy * dy) * Math.sin(Math.toRadians(angle - stickerLayout.getRotation()))) * 2 + savedHeight;

                    // Both dimensions must be in range, or neither changes. The margins are reset
                    // to their saved values, so the top-left corner stays fixed and the sticker
                    // grows toward the right and bottom.
                    if(  width > (screenBounds [0]/6) && width < (screenBounds [0]/2 + screenBounds [0]) &&
                            height > (screenBounds [0]/6) && height < (screenBounds [0]/2 + screenBounds [0]))
                    {
                        params.width = width;
                        params.leftMargin = savedLeftMargin;
                        params.height = height;
                        params.topMargin = savedTopMargin;

                    }


                    stickerLayout.setLayoutParams(params);

                    break;
            }
            stickerLayout.invalidate();

            return true;
        }
    }

    /**
     * Vertical counterpart of the right handle: height changes by twice the drag and the top
     * margin moves the other way, within the same limits.
     */
    class BottomHandleTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if(frozen)
                return frozen;

            int y = (int) event.getRawY();

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();

            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = y;
                    savedHeight = stickerLayout.getHeight();
                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);
                    savedTopMargin = params.topMargin;
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_MOVE:
                    int height = savedHeight + 2 * (y - touchDownY);
                    if(height > screenBounds[0]/6 && height < screenBounds[0]/2 + screenBounds[0]) {
                        params.height = height;
                        params.topMargin = savedTopMargin - (y - touchDownY);
                    }

                    stickerLayout.setLayoutParams(params);

                    break;
            }

            stickerLayout.invalidate();

            return true;
        }
    }



    /**
     * The parent's click handler runs first, then this sticker is detached from the parent.
     */
    class CloseClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            if(frozen)
                return;

            parentLayout = (FrameLayout) StickerView.this.getParent();
            parentLayout.performClick();
            parentLayout.removeView(stickerLayout);

        }

    }


    class FlipClickListener implements OnClickListener {
        /**
         * The count is kept per listener instance, so each sticker flips independently.
         */
        public int clickCount=0;

        @Override
        @SuppressLint("NewApi")
        public void onClick(View v) {
            if(frozen)
                return;
            clickCount++;

            parentLayout = (FrameLayout) StickerView.this.getParent();
            parentLayout.performClick();

            // alternate between mirrored and normal on each click
            if(clickCount==1)
            {
                    // Only the image is mirrored; the handles are unaffected.
                    imageView.setScaleX(-1f);
            }
            if(clickCount==2)
            {
                imageView.setScaleX(1f);
                clickCount=0;


            }
        }
    }

    /**
     * Declares no methods; it only serves as the parameter type of setOnDoubleTapListener.
     */
    public static interface DoubleTapListener {
    }

}
