package com.ixtarel.sdk.utils.vectordrawables;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads a vector drawable resource into its own drawable whose named paths can be recoloured
 * (fill colour and alpha, stroke colour), and shows it in the image view. It reads the vector's
 * size and viewport, groups (rotation, pivot, scale, translation), clip paths and paths (name,
 * pathData, fill/stroke colour and alpha, stroke width, fill type). After changing paths, redraw
 * the image view.
 */
public class VectorChildFinder {
    private final VectorImage mImage;

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        try {
            mImage = VectorImage.inflate(context.getResources(), vectorRes);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("not a vector drawable: " + vectorRes, e);
        }
        imageView.setImageDrawable(mImage);
    }

    /** The first path with this android:name, or null. */
    public VectorPath findPathByName(String name) {
        return mImage.root.findPath(name);
    }

    /** A path of the vector; changes show on the next draw. */
    public static class VectorPath {
        String name;
        Path path;
        int fillColor = Color.TRANSPARENT;
        int strokeColor = Color.TRANSPARENT;
        float strokeWidth;
        float fillAlpha = 1f;
        float strokeAlpha = 1f;
        private final Drawable owner;

        VectorPath(Drawable owner) {
            this.owner = owner;
        }

        public void setFillColor(int color) {
            fillColor = color;
            owner.invalidateSelf();
        }

        public void setFillAlpha(float alpha) {
            fillAlpha = alpha;
            owner.invalidateSelf();
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            owner.invalidateSelf();
        }

        void draw(Canvas canvas, Paint paint, float rootAlpha) {
            if (path == null) return;
            if (Color.alpha(fillColor) != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                paint.setAlpha(Math.round(Color.alpha(fillColor) * fillAlpha * rootAlpha));
                canvas.drawPath(path, paint);
            }
            if (Color.alpha(strokeColor) != 0 && strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                paint.setAlpha(Math.round(Color.alpha(strokeColor) * strokeAlpha * rootAlpha));
                canvas.drawPath(path, paint);
            }
        }
    }

    /** A group: its transform applies to its children, drawn in order; a clip path clips the rest. */
    static class VectorGroup {
        float rotation, pivotX, pivotY, translateX, translateY;
        float scaleX = 1f, scaleY = 1f;
        final List<Object> children = new ArrayList<>();

        VectorPath findPath(String name) {
            for (Object child : children) {
                if (child instanceof VectorPath && name.equals(((VectorPath) child).name)) {
                    return (VectorPath) child;
                }
                if (child instanceof VectorGroup) {
                    VectorPath found = ((VectorGroup) child).findPath(name);
                    if (found != null) return found;
                }
            }
            return null;
        }

        void draw(Canvas canvas, Paint paint, float rootAlpha) {
            canvas.save();
            canvas.translate(translateX + pivotX, translateY + pivotY);
            canvas.rotate(rotation);
            canvas.scale(scaleX, scaleY);
            canvas.translate(-pivotX, -pivotY);
            for (Object child : children) {
                if (child instanceof Path) {
                    canvas.clipPath((Path) child);
                } else if (child instanceof VectorPath) {
                    ((VectorPath) child).draw(canvas, paint, rootAlpha);
                } else {
                    ((VectorGroup) child).draw(canvas, paint, rootAlpha);
                }
            }
            canvas.restore();
        }
    }

    static class VectorImage extends Drawable {
        private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.alpha);
        private static final int[] GROUP_ATTRS = sorted(android.R.attr.rotation, android.R.attr.pivotX,
                android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
                android.R.attr.translateX, android.R.attr.translateY);
        private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
                android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth,
                android.R.attr.fillAlpha, android.R.attr.strokeAlpha, android.R.attr.fillType);

        final VectorGroup root = new VectorGroup();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mWidth, mHeight, mViewportWidth = 1f, mViewportHeight = 1f;
        private float mAlpha = 1f;

        static VectorImage inflate(Resources res, int vectorRes) throws XmlPullParserException, IOException {
            VectorImage image = new VectorImage();
            XmlResourceParser parser = res.getXml(vectorRes);
            try {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                List<VectorGroup> stack = new ArrayList<>();
                stack.add(image.root);
                int type;
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (type == XmlPullParser.START_TAG) {
                        String tag = parser.getName();
                        VectorGroup parent = stack.get(stack.size() - 1);
                        if ("vector".equals(tag)) {
                            TypedArray a = res.obtainAttributes(attrs, VECTOR_ATTRS);
                            image.mWidth = a.getDimension(index(VECTOR_ATTRS, android.R.attr.width), 0);
                            image.mHeight = a.getDimension(index(VECTOR_ATTRS, android.R.attr.height), 0);
                            image.mViewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), image.mWidth);
                            image.mViewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), image.mHeight);
                            image.mAlpha = a.getFloat(index(VECTOR_ATTRS, android.R.attr.alpha), 1f);
                            a.recycle();
                        } else if ("group".equals(tag)) {
                            VectorGroup group = new VectorGroup();
                            TypedArray a = res.obtainAttributes(attrs, GROUP_ATTRS);
                            group.rotation = a.getFloat(index(GROUP_ATTRS, android.R.attr.rotation), 0);
                            group.pivotX = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotX), 0);
                            group.pivotY = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotY), 0);
                            group.scaleX = a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleX), 1);
                            group.scaleY = a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleY), 1);
                            group.translateX = a.getFloat(index(GROUP_ATTRS, android.R.attr.translateX), 0);
                            group.translateY = a.getFloat(index(GROUP_ATTRS, android.R.attr.translateY), 0);
                            a.recycle();
                            parent.children.add(group);
                            stack.add(group);
                        } else if ("path".equals(tag)) {
                            VectorPath path = new VectorPath(image);
                            TypedArray a = res.obtainAttributes(attrs, PATH_ATTRS);
                            path.name = a.getString(index(PATH_ATTRS, android.R.attr.name));
                            path.path = pathOf(a.getString(index(PATH_ATTRS, android.R.attr.pathData)));
                            path.fillColor = color(a, index(PATH_ATTRS, android.R.attr.fillColor));
                            path.strokeColor = color(a, index(PATH_ATTRS, android.R.attr.strokeColor));
                            path.strokeWidth = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0);
                            path.fillAlpha = a.getFloat(index(PATH_ATTRS, android.R.attr.fillAlpha), 1);
                            path.strokeAlpha = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeAlpha), 1);
                            if (path.path != null && a.getInt(index(PATH_ATTRS, android.R.attr.fillType), 0) == 1) {
                                path.path.setFillType(Path.FillType.EVEN_ODD);
                            }
                            a.recycle();
                            parent.children.add(path);
                        } else if ("clip-path".equals(tag)) {
                            TypedArray a = res.obtainAttributes(attrs, PATH_ATTRS);
                            Path clip = pathOf(a.getString(index(PATH_ATTRS, android.R.attr.pathData)));
                            a.recycle();
                            if (clip != null) parent.children.add(clip);
                        }
                    } else if (type == XmlPullParser.END_TAG && "group".equals(parser.getName()) && stack.size() > 1) {
                        stack.remove(stack.size() - 1);
                    }
                }
            } finally {
                parser.close();
            }
            return image;
        }

        private static int[] sorted(int... attrs) {
            int[] copy = attrs.clone();
            Arrays.sort(copy);
            return copy;
        }

        private static int index(int[] attrs, int attr) {
            return Arrays.binarySearch(attrs, attr);
        }

        private static Path pathOf(String pathData) {
            return pathData == null ? null : PathParser.createPathFromPathData(pathData);
        }

        private static int color(TypedArray a, int index) {
            try {
                return a.getColor(index, Color.TRANSPARENT);
            } catch (RuntimeException e) {
                // gradients and other complex colours are not drawn
                return Color.TRANSPARENT;
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty() || mViewportWidth <= 0 || mViewportHeight <= 0) return;
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / mViewportWidth, bounds.height() / mViewportHeight);
            root.draw(canvas, mPaint, mAlpha);
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) mWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) mHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            mAlpha = alpha / 255f;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
