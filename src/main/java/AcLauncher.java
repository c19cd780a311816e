/*
 * Runs Ac as a standalone AWT program instead of an applet viewer. Each "name=value" argument
 * becomes an applet parameter served through this stub, and the stub's document base, code base
 * and applet context are null. load attaches the stub, sizes the applet and calls init; main puts
 * it in a frame, shows it and only then calls start. Closing the window exits the JVM.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

// アプレットビューアの代わり　<param>の値を name=value の引数で受け取り、Acをフレームに表示する
public class AcLauncher implements AppletStub {

	// アプレットのパラメータ
	Map<String, String> params = new HashMap<String, String>();

	public AcLauncher( String[] args ) {
		for (String arg : args) {
			int i = arg.indexOf('=');
			// The split is at the first '=', so "a=b=c" gives name "a" and value "b=c"; a repeated
			// name keeps its last value.
			params.put( arg.substring(0, i), arg.substring(i+1) );
		}
	}

	public String getParameter( String name ) {
		// Returns null for a name not given on the command line.
		return params.get( name );
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize( int width, int height ) {
	}

	// パラメータを渡し、大きさを決めて初期化したAcを返す
	static Ac load( String... args ) {
		Ac applet = new Ac();
		applet.setStub( new AcLauncher(args) );
		// アプレットタグの width, height の代わり
		Dimension size = new Dimension( 560, 220 );
		applet.setSize( size );
		applet.setPreferredSize( size );
		// init runs after setStub, so getParameter already works inside init.
		applet.init();
		return applet;
	}

	public static void main( String[] args ) {
		Ac applet = load( args );
		Frame frame = new Frame( "Ac" );
		frame.addWindowListener( new WindowAdapter() {
			public void windowClosing( WindowEvent e ) {
				System.exit( 0 );
			}
		});
		frame.add( applet );
		// pack sizes the frame from the 560x220 preferred size set in load.
		frame.pack();
		frame.setVisible( true );
		applet.start();
	}
}
