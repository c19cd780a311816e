/*
 * Builds the applet page: a CircuitCanvas in the centre, a caption built from the RLC parameter at
 * the top, and one Pause button at the bottom that starts or stops the animation thread.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

public class Ac extends Applet implements ActionListener {
	
	// 正弦波グラフのキャンバス
	CircuitCanvas circuit;

	// 一時停止ボタン
	Button pauseButton;

	// 初期化
	public void init() {
		// 日本語環境のロケールを選択
		setLocale(Locale.JAPANESE);

		circuit   =  new  CircuitCanvas();
		circuit.width = getSize().width;
		circuit.height = getSize().height;
		// The optional isou parameter is the voltage phase in degrees. A non-numeric value throws
		// NumberFormatException.
		String s = this.getParameter("isou");
		if (s!=null) 
			circuit.isou = Integer.parseInt(s);
		String name = getParameter("RLC");

		// 1つだけのボタン
		Panel buttonBox  =  new  Panel();
		pauseButton      =  new  Button("Pause");
		pauseButton.addActionListener(this);
		buttonBox.add(pauseButton);

		setLayout(new BorderLayout());
		add("Center", circuit);
		add("North",  new  Label("交流回路　（"+name+"の場合）"));
		add("South",  buttonBox);
		// init sets theta and the first vector positions, including the isou offset, before start
		// launches the drawing thread.
		circuit.init();
		circuit.start();
	}

	//ボタンを押すと呼ばれる
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource()  ==  pauseButton) {
			// stopped picks the toggle. A stopped canvas gets a new thread, and a running one is
			// interrupted.
			if (circuit.stopped) {
				circuit.start();
			} else {
				circuit.stop();
			}
		}
	}
}
