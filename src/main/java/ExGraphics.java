/*
 * Wraps a Graphics, passing color, line, filled-oval and text calls through unchanged. It adds
 * circles given by center and radius, and arrows with a two-stroke head.
 */
import java.awt.Color;
import java.awt.Graphics;

// 描画用のオブジェクト　Graphicsに円と矢印を描く機能を加えたもの
public class ExGraphics {

	// 実際に描画するGraphics
	Graphics g;

	public ExGraphics( Graphics g ) {
		this.g = g;
	}

	public void setColor( Color c ) {
		g.setColor( c );
	}

	public void drawLine( int x1, int y1, int x2, int y2 ) {
		g.drawLine( x1, y1, x2, y2 );
	}

	public void fillOval( int x, int y, int width, int height ) {
		g.fillOval( x, y, width, height );
	}

	public void drawString( String s, int x, int y ) {
		g.drawString( s, x, y );
	}

	// (x, y)を中心とする半径rの円を描く
	public void drawCircle( int x, int y, int r ) {
		// drawOval takes the bounding box, so the corner is the center minus r and the side is 2r.
		g.drawOval( x-r, y-r, r*2, r*2 );
	}

	// (x1, y1)から(x2, y2)への矢印を描く　先端に大きさsizeの矢じり
	public void drawArrow( int x1, int y1, int x2, int y2, int size ) {
		g.drawLine( x1, y1, x2, y2 );
		double angle = Math.atan2( y2-y1, x2-x1 );
		for (int side = -1; side <= 1; side += 2) {
			// Adding PI turns the direction back from the tip, and side tilts it by ±30°. For a
			// rightward arrow with size 10, the strokes end at (x2-9, y2+5) and (x2-9, y2-5), with
			// y growing downward.
			double a = angle + Math.PI + side*Math.PI/6;
			g.drawLine( x2, y2, x2+(int)Math.round(size*Math.cos(a)), y2+(int)Math.round(size*Math.sin(a)) );
		}
	}
}
