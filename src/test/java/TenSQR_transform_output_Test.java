/*
 * Runs TenSQR_transform_output end to end on a small reference, a two-haplotype sequence file and
 * a selex alignment, and checks the final table of haplotype IDs, frequencies and variant
 * positions. ref_file_to_list must run first, since its list is passed to transfer_file along with
 * the file paths.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TenSQR_transform_output_Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, String... lines) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), Arrays.asList(lines));
		return file;
	}

	private File run_with_selex(String... selex_lines) throws Exception {
		// The header line is left out of the list: the two sequence lines give 8 + 4 = 12 bases,
		// which the helper asserts.
		File reference = write("genome_p2.fasta", ">ref", "ACGTACGT", "ACGT");
		File viral_seq = write("reads_p2_1_F2_ViralSeq.txt", "hap_1 0.75", "GTACGTAC", "hap_2 0.25", "GTTCGAAC");
		File selex = write("reads_p2_1_F2.selex", selex_lines);
		File first_output = new File(tmp.getRoot(), "first_output_file_1.txt");
		File final_output = new File(tmp.getRoot(), "final_output_file_1.txt");

		ArrayList<String> reference_list = TenSQR_transform_output.ref_file_to_list(reference.getPath());
		assertEquals(12, reference_list.size());
		TenSQR_transform_output.transfer_file(viral_seq.getPath(), reference_list, first_output.getPath(), final_output.getPath(), selex.getPath());
		return final_output;
	}

	@Test
	public void writes_variant_positions_shifted_by_the_selex_offset() throws Exception {
		// 4 dashes over 2 "#" lines: offset 2, so sequence index i is reference position i+2.
		File final_output = run_with_selex("# hap_1", "# hap_2", "--ACGTAC", "--ACGTAA");

		// GTACGTAC and GTTCGAAC differ at indexes 2 and 5, written as positions 4 and 7; reference
		// ACGTACGTACGT has A and T there, matching hap_1, so hap_1 gets 0 and hap_2 gets 1 in each
		// row.
		assertEquals(Arrays.asList("Hap_ID	0	1", "freq	0.75	0.25", "0;4;4;0:1	0	1", "0;7;7;0:1	0	1"),
				Files.readAllLines(final_output.toPath()));
	}

	@Test
	public void selex_without_strain_lines_writes_no_final_output() throws Exception {
		// With no "#" lines, the test requires that the final output file is never created.
		File final_output = run_with_selex("--ACGTAC", "--ACGTAA");

		assertFalse(final_output.exists());
	}
}
