// Stand-in for Google Maps (not served here): a plain view holding one in-memory GoogleMap; it draws
// the map's lines only (no tiles or markers), all of them fitted into the view.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

public class MapView extends FrameLayout {
    /** SupportMapFragment puts its own map here. */
    GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The options are ignored here; the real MapView applies them.
     */
    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map is ready at once. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check here; the real call throws IllegalStateException off the main
        // thread.
        callback.onMapReady(map);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        double south = 90, north = -90, west = 180, east = -180;
        for (Polyline line : map.getPolylines()) {
            for (LatLng point : line.getPoints()) {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
        }
        // A tenth of the view is kept free on each side.
        float left = getWidth() / 10f, top = getHeight() / 10f, width = getWidth() - 2 * left, height = getHeight() - 2 * top;
        double lngSpan = Math.max(east - west, 1e-9), latSpan = Math.max(north - south, 1e-9);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            if (!line.isVisible()) continue;
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float x = left + (float) ((point.longitude - west) / lngSpan * width);
                float y = top + (float) ((north - point.latitude) / latSpan * height);
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
    }
}
