/*
 * Captures what bug.main prints and checks it is one line listing all ten-digit binary lists in
 * counting order, then their count.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class bug_Test {

	@Test
	public void prints_all_1024_lists_in_binary_counting_order() {
		ArrayList<String> lists = new ArrayList<String>();
		for (int n = 0; n < 1024; n++){
			// Pads the binary string to ten digits, so n = 5 becomes 0000000101 and the list [0,
			// 0, 0, 0, 0, 0, 0, 1, 0, 1].
			String bits = String.format("%10s", Integer.toBinaryString(n)).replace(' ', '0');
			lists.add("[" + String.join(", ", bits.split("")) + "]");
		}
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try{
			bug.main(new String[0]);
		}
		finally{
			// Restoring System.out in finally keeps a failing main from leaving later output
			// captured.
			System.setOut(out);
		}

		assertEquals(Arrays.asList("[" + String.join(", ", lists) + "]", "1024"), Arrays.asList(printed.toString().split(System.lineSeparator())));
	}
}
