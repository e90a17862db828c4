/*
 * Checks that haplo_file.final_haplo_file writes, for n loci, a first line with the count 2^n,
 * then every 0/1 haplotype of length n, space-separated, in binary counting order.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class haplo_file_Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void three_loci_give_all_eight_haplotypes_in_order() throws Exception {
		File output = new File(tmp.getRoot(), "haplo_file_n_3");

		haplo_file.final_haplo_file(output.getPath(), 3);

		// For n = 3 the count is 2^3 = 8 and row k is k in three binary digits, so row 5 is 1 0 1.
		assertEquals(Arrays.asList("8", "0 0 0", "0 0 1", "0 1 0", "0 1 1", "1 0 0", "1 0 1", "1 1 0", "1 1 1"),
				Files.readAllLines(output.toPath()));
	}

	@Test
	public void one_locus_gives_the_two_starting_haplotypes() throws Exception {
		File output = new File(tmp.getRoot(), "haplo_file_n_1");

		haplo_file.final_haplo_file(output.getPath(), 1);

		// n = 1 gives count 2 and rows 0 and 1.
		assertEquals(Arrays.asList("2", "0", "1"), Files.readAllLines(output.toPath()));
	}
}
