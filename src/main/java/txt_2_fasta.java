/*
 * Merges a reference file and a strain file into one FASTA-style file. The reference's first line
 * is replaced by a '>Reference' header, and its remaining lines are copied. The strain file is
 * then copied line by line. Each odd line, counting from 1, gets a '>StrainN ' prefix, where N
 * counts 1, 2, 3 and so on, and each even line is copied unchanged.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

public class txt_2_fasta {

	public static void main(String[] args) {
		
		// args[0] names the reference without its .fasta ending, and args[1] is the shared prefix
		// of the strain input and the output.
		String reference_file = args[0]+".fasta";
		String viralSeq_file = args[1]+"_ViralSeq.txt";
		String output_fasta_file = args[1]+"_ViralSeq.fasta";
		
		txt_to_fasta(reference_file, viralSeq_file, output_fasta_file);
	}
	
	public static void txt_to_fasta(String reference_file, String viralSeq_file, String output_fasta_file) {

		try(BufferedReader br_ref_file = new BufferedReader(new FileReader(reference_file));
			BufferedReader br_seq_file = new BufferedReader(new FileReader(viralSeq_file));
			
			BufferedWriter bw_file = new BufferedWriter (new FileWriter(output_fasta_file))){

			String ref_line = br_ref_file.readLine();
			
			bw_file.write(">Reference"+"\n");
			ref_line = br_ref_file.readLine();

			while(ref_line != null){
				
				String [] each_position = ref_line.split("");
				
				// An empty line splits into one empty string, so this loop and the write below
				// still emit a bare newline.
				for(int i = 0; i<each_position.length-1; i++){
					bw_file.write(each_position[i]);
				}
				bw_file.write(each_position[each_position.length-1]+"\n");
				
				ref_line = br_ref_file.readLine();
			}
			br_ref_file.close();
			
			String seq_line = br_seq_file.readLine();
			int line_count = 1;
			int odd_line_count = 0;
			
			while(seq_line != null){
				
				
				
				String [] each_position = seq_line.split("");
				
				if (line_count%2 == 1){
					odd_line_count += 1;
					bw_file.write(">Strain"+odd_line_count+" ");
					for(int i = 0; i <each_position.length-1; i++){
						bw_file.write(each_position[i]);
					}
					bw_file.write(each_position[each_position.length-1]+"\n");
				}
				else if (line_count%2 == 0){
					for(int i = 0; i <each_position.length-1; i++){
						bw_file.write(each_position[i]);
					}
					bw_file.write(each_position[each_position.length-1]+"\n");
				}
				seq_line = br_seq_file.readLine();
				line_count += 1;
			}
			br_seq_file.close();
			bw_file.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		
	}

}
