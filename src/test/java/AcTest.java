/*
 * JUnit tests for Ac and CircuitCanvas. Two tests build Ac through AcLauncher.load and check its
 * parameters, title, animation thread and pause toggling. The other test draws CircuitCanvas
 * frames into an off-screen image and checks pixel colors at computed points.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Xvfbなどのディスプレイの上で動かすこと（Appletはヘッドレスでは作れない）
public class AcTest {

	// (x, y)の周り3x3の中に色cの点があるか
	boolean near( BufferedImage img, int x, int y, Color c ) {
		// Reads the pixels from x-1 to x+1, so callers must keep (x, y) at least one pixel inside
		// the image.
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++)
				if (img.getRGB(x+i, y+j) == c.getRGB()) return true;
		return false;
	}

	@Test
	public void startShowsTitleAndRunsWithPhase() {
		Ac applet = AcLauncher.load( "isou=-90", "RLC=C" );
		String title = null;
		for (Component c : applet.getComponents())
			if (c instanceof Label) title = ((Label)c).getText();
		assertEquals( "交流回路　（Cの場合）", title );
		// load calls only init, so these checks expect the animation thread to be running after
		// init alone.
		assertEquals( -90, applet.circuit.isou );
		assertTrue( applet.circuit.anim.isAlive() );
		assertFalse( applet.circuit.stopped );
		applet.circuit.stop();

		Ac noPhase = AcLauncher.load( "RLC=R" );
		// Without an isou parameter the phase is expected to be 0.
		assertEquals( 0, noPhase.circuit.isou );
		noPhase.circuit.stop();
	}

	@Test
	public void animationDrawsArrowsAndTraces() {
		CircuitCanvas c = new CircuitCanvas();
		c.isou = 90;
		c.init();
		BufferedImage img = new BufferedImage( 560, 220, BufferedImage.TYPE_INT_RGB );
		ExGraphics g = new ExGraphics( img.getGraphics() );
		c.drawCanvas( g );
		// One drawCanvas step is expected to advance theta from 0 to 6.
		assertEquals( 6, c.theta );
		// 電流は6度、電圧は96度の向き　半径20の所
		assertTrue( near(img, 70+20, 70-2, Color.blue) );
		assertTrue( near(img, 70-2, 70-20, Color.red) );
		assertFalse( near(img, 70+20, 70-2, Color.red) );
		// 中心(70, 70)の周りの円
		assertTrue( near(img, 70, 70+60, Color.blue) );
		assertTrue( near(img, 70-40, 70, Color.red) );
		// 軌跡の点は graphX + theta/4 に
		assertEquals( Color.blue.getRGB(), img.getRGB(c.graphX+6/4+2, 70-6+2) );
		assertEquals( Color.red.getRGB(), img.getRGB(c.graphX+6/4+2, 70-39+2) );

		// Fourteen more steps make 15 in all, so theta reaches 90 and the current arrow points
		// straight up.
		for (int i = 0; i < 14; i++) c.drawCanvas( g );
		// 古い矢印と大きな点は消え、小さな軌跡の点は残る
		assertFalse( near(img, 70+20, 70-2, Color.blue) );
		assertTrue( near(img, 70, 70-20, Color.blue) );
		assertEquals( Color.cyan.getRGB(), img.getRGB(c.graphX+6/4+2, 70-6+2) );
		assertTrue( near(img, c.graphX+6/4, 70-6, Color.blue) );

		// From 1440, one step is expected to give 6, the same as a step from 0.
		c.theta = 360*4;
		c.drawCanvas( g );
		assertEquals( 6, c.theta );
	}

	@Test
	public void pauseStopsAndRestarts() throws InterruptedException {
		Ac applet = AcLauncher.load( "isou=90", "RLC=L" );
		// Kept here because pausing sets anim to null.
		Thread running = applet.circuit.anim;
		// Thread.stop()で止めると、17ではThreadDeathが、新しいJavaでは例外が出る
		final Throwable[] killed = new Throwable[1];
		// Records any throwable that ends the thread; the null check below expects it to end
		// without one.
		running.setUncaughtExceptionHandler( (t, e) -> killed[0] = e );
		// The same event is sent twice, so the button is expected to toggle between pause and
		// restart.
		ActionEvent press = new ActionEvent( applet.pauseButton, ActionEvent.ACTION_PERFORMED, "Pause" );
		applet.actionPerformed( press );
		assertTrue( applet.circuit.stopped );
		assertNull( applet.circuit.anim );
		running.join( 1000 );
		assertFalse( running.isAlive() );
		assertNull( killed[0] );
		applet.actionPerformed( press );
		assertFalse( applet.circuit.stopped );
		assertTrue( applet.circuit.anim.isAlive() );
		assertNotSame( running, applet.circuit.anim );
		applet.circuit.stop();
	}
}
