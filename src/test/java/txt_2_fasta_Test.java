/*
 * Checks that txt_2_fasta.txt_to_fasta merges a reference FASTA file and a haplotype text file
 * into one FASTA file.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class txt_2_fasta_Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writes_reference_then_numbered_strains() throws Exception {
		File reference = tmp.newFile("genome_p2.fasta");
		File viral_seq = tmp.newFile("reads_ViralSeq.txt");
		File output = new File(tmp.getRoot(), "reads_ViralSeq.fasta");
		Files.write(reference.toPath(), Arrays.asList(">HXB2 genome", "ACGTACGT", "ACGT"));
		Files.write(viral_seq.toPath(), Arrays.asList("hap_1 0.75", "GTACGTAC", "hap_2 0.25", "GTTCGAAC"));

		txt_2_fasta.txt_to_fasta(reference.getPath(), viral_seq.getPath(), output.getPath());

		// The reference header becomes >Reference and its sequence lines are kept as they are;
		// each haplotype name-and-frequency line becomes a >StrainK header, numbered from 1,
		// followed by its sequence.
		assertEquals(Arrays.asList(">Reference", "ACGTACGT", "ACGT", ">Strain1 hap_1 0.75", "GTACGTAC", ">Strain2 hap_2 0.25", "GTTCGAAC"),
				Files.readAllLines(output.toPath()));
	}
}
