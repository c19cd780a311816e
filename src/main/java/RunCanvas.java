/*
 * Provides a double-buffered Canvas driven by its own thread. run requests a repaint about every
 * sleeptime milliseconds. paint draws into a lazily created off-screen image through drawCanvas,
 * then copies that image to the screen. Subclasses override drawCanvas and pastTime. stop ends the
 * loop by clearing anim.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class RunCanvas extends Canvas implements Runnable {

	// アニメーションスレッド
	volatile Thread anim;

	// 画面の背景用のイメージと描画用のオブジェクト
	Image offScreen;
	ExGraphics offGraphics;

	// 制御変数
	int sleeptime = 10;
		
	// 画面を塗り直す
	public void  paint(Graphics  g)  {
		// 最初は画面と対応したオブジェクトを生成する。
		if (offScreen == null) {
			// The off-screen image is sized once, on the first paint.
			Dimension d = getSize();
			offScreen   =  createImage( d.width, d.height );
			offGraphics =  new ExGraphics( offScreen.getGraphics() );
		}
		
		drawCanvas( offGraphics );
		g.drawImage( offScreen, 0, 0, this );
	}

	public void drawCanvas(ExGraphics g){
	}
	
	public void  pastTime()  {
	}
	
	//動作スレッド開始　なるべく上書きしないこと
	public  void  start()  {
		if (anim == null) {
			anim   =  new Thread( this );
		}
		// If anim is already running, Thread.start throws IllegalThreadStateException.
		anim.start();
	}

	// 停止　なるべく上書きしないこと
	public  void  stop()  {
		anim.interrupt();
		anim  =  null;
	}
	
	//一定の間隔で呼ばれる　なるべく上書きしないこと
	public  void  run()  {
		// The loop ends once anim no longer refers to this thread. interrupt wakes the sleep so
		// the check runs promptly.
		while (anim == Thread.currentThread()) {
			repaint();
			pastTime();
			try  {
				Thread.sleep( sleeptime );
			}  catch ( InterruptedException e )  {
			}
		}
	}

	// 再描画	なるべく上書きしないこと
	public  void  update(Graphics  g)  {
		// update skips the default background clear and draws directly from the buffer.
		paint(g);
	}
	

	public void set_sleepTime( int i  ){
		sleeptime = i;
	}

}
