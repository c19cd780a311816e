/*
 * Animates the current and voltage of an AC circuit as two rotating arrows, with the voltage
 * leading by isou degrees. Each rotating arrow plots its vertical component as a sine trace to the
 * right. Each drawCanvas call paints the previous arrows and dots in the background colour to
 * erase them, then leaves a 2-pixel coloured point as the trace and redraws the axes. It then
 * advances theta and draws the new arrows and dots. The trace persists because RunCanvas reuses
 * one off-screen image between frames.
 */
import java.awt.Color;

class CircuitCanvas extends RunCanvas {

	// 現在の回転角度
	int theta;

	// 初期位置、グラフの原点の位置
	int  origin      =  70;

	// 現在の電流、電圧の位置
	int currentX, currentY, voltageX, voltageY;
	
	// 回転運動の中心
	int originX, originY;

	// 正弦波曲線を書いていく位置
	int graphX;

	// 大きさ
	int  currentAmplitude   =  60;
	int  voltageAmplitude   =  40;

	// 角速度
	int  omega = 30;

	// 電流を基準とした電圧の位相角
	int isou;
	
	// 電流と電圧を表す点の大きさ
	int dotSize = 6;

	// 1回の描画あたりの時間の進み
	double  timeStep  =  0.2;

	// 停止中かどうかを示すフラグ
	boolean  stopped  =  true;

	// 正弦波オブジェクトの大きさ
	int width, height;
	
	// 初期化
	public void init() {
		setBackground(Color.cyan);
		theta = 0;
		originX = origin;
		originY = origin;
		
		// The trace's left edge is placed right of the rotating diagram: 70*2+20 = 160.
		graphX = origin*2 + 20;
		// theta and isou are in degrees, converted to radians before cos and sin.
		currentX   = (int)(currentAmplitude*Math.cos((double)theta/180*Math.PI));
		currentY   = (int)(currentAmplitude*Math.sin((double)theta/180*Math.PI));
		voltageX   = (int)(voltageAmplitude*Math.cos((double)(theta+isou)/180*Math.PI));
		voltageY   = (int)(voltageAmplitude*Math.sin((double)(theta+isou)/180*Math.PI));
	}

	// キャンバスを描く
	public void drawCanvas( ExGraphics g ) {
		// Erasing must use the positions from the previous frame, so it runs before theta
		// advances.
		g.setColor( getBackground() );
		// 古い電流、電圧ベクトルを消す
		g.drawArrow( originX, originY, currentX+originX, -currentY+originY, 10 );
		g.fillOval( theta/4+graphX, -currentY+originY, dotSize, dotSize);
		g.drawArrow( originX, originY, voltageX+originX, -voltageY+originY, 10 );
		g.fillOval( theta/4+graphX, -voltageY+originY, dotSize, dotSize);
		
		g.setColor( Color.blue );
		g.fillOval( theta/4+graphX, -currentY+originY, 2, 2);
		g.setColor( Color.red );
		g.fillOval( theta/4+graphX, -voltageY+originY, 2, 2);
		// 枠組みを描き直す
		frame( g );
		
		// 新しい角度を求める
		theta  =  theta  +  (int)( omega*timeStep );
		// theta covers four turns, and theta/4 maps them onto 0–360 pixels, so each turn spans 90
		// pixels. For example, 1446 wraps to 6, but 1440 itself is kept.
		if (theta > 360*4) theta -= 360*4;
		// 新しい電流、電圧の位置
		currentX   = (int)(currentAmplitude*Math.cos((double)theta/180*Math.PI));
		currentY   = (int)(currentAmplitude*Math.sin((double)theta/180*Math.PI));
		voltageX   = (int)(voltageAmplitude*Math.cos((double)(theta+isou)/180*Math.PI));
		voltageY   = (int)(voltageAmplitude*Math.sin((double)(theta+isou)/180*Math.PI));
		
		// 新しい電流、電圧ベクトルを描く
		g.setColor( Color.blue );
		g.drawArrow( originX, originY, currentX+originX, -currentY+originY, 10 );
		g.fillOval( theta/4+graphX, -currentY+originY, dotSize, dotSize );
		g.setColor( Color.red );
		g.drawArrow( originX, originY, voltageX+originX, -voltageY+originY, 10 );
		g.fillOval( theta/4+graphX, -voltageY+originY, dotSize, dotSize );
	}

	// 枠組みを描く
	public void frame( ExGraphics g ) {
		g.setColor( Color.black );
		// x, y方向それぞれの軸
		g.drawLine( 5, originY, originX*2-5, originY );
		g.drawLine( originX, 5, originX, originY*2-5 );
		// The trace axis is 370 pixels long, covering the 0–360 pixel range of theta/4.
		g.drawLine( graphX, originY, graphX+370, originY );
		g.drawLine( graphX, 5, graphX, originY*2-5 );
		
		// 凡例を書く
		g.setColor( Color.blue );
		// The circle for each colour is drawn with that quantity's amplitude. The legend keys
		// start at x=5 and originX*3/2 = 105.
		g.drawCircle( originX, originY, currentAmplitude );
		g.drawLine( 5, 10, 20, 10 );
		g.drawString("電流", 25, 15);

		g.setColor( Color.red );
		g.drawCircle( originX, originY, voltageAmplitude );
		g.drawLine( originX*3/2, 10, originX*3/2+15, 10 );
		g.drawString("電圧", originX*3/2+20, 15);
	}

	public void pastTime(){
	}
	
	//動作スレッド開始
	public  void  start()  {
		// The stopped guard keeps an already started Thread from being started again.
		if (stopped) {
			super.start();
			stopped  =  false;
		}
	}

	// 停止
	public  void  stop()  {
		anim.interrupt();
		anim  =  null;
		stopped  =  true;
	}
}
