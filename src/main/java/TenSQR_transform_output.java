/*
 * Turns reconstructed strain sequences into a table of variant sites per haplotype. The selex
 * alignment is read first to get the average count of '-' characters on its non-'#' lines, used as
 * the number of bases ahead of the reference. Each strain sequence is then compared with the
 * reference shifted by that offset and written to the first output file as a row of 0 (match), 1
 * (mismatch) or '*'. final_output_file reads that file back and writes a haplotype ID row, a
 * frequency row and one row for each column that mismatched in any strain.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class TenSQR_transform_output {

	
	public static void main(String[] args) {
		
		String folder = "C:\\Users\\researcher\\Desktop\\HIV project\\TenSQR\\";
		if (args.length > 0){
			folder = args[0]+File.separator;
		}
		
		String reference_file = folder+"genome_p2.fasta";
		
		String viralSeq_file = folder+"reads_p2_1_F2_ViralSeq.txt";
		String selex_file = folder+"reads_p2_1_F2.selex";
		String first_output_file = folder+"first_output_file_1.txt";
		String final_output_file = folder+"final_output_file_1.txt";
		
		ArrayList<String> reference_list = ref_file_to_list(reference_file);
		transfer_file(viralSeq_file, reference_list, first_output_file, final_output_file,selex_file);
	}

	public static void transfer_file(String viralSeq_file, ArrayList<String> reference_list, String first_output_file, String final_output_file, String selex_file){
		
		ArrayList<String> strain_frequency = new ArrayList<String>();
		// Holds 0-based indices into the strain lines, without the offset, where any strain
		// differs from the reference. Being a set, a site seen in several strains is listed once.
		HashSet<Integer> variant_position = new HashSet<Integer>();
		try(BufferedReader br_selex_file = new BufferedReader (new FileReader(selex_file));
			BufferedReader br_seq_file = new BufferedReader (new FileReader(viralSeq_file));
			BufferedWriter bw_file = new BufferedWriter (new FileWriter(first_output_file))){
			
			//find the base number before ref genome
			String selex_line = br_selex_file.readLine();
			int strain_line_count = 0;
			int empty_base_count = 0;
			while(selex_line != null){				
				// Splitting on an empty pattern yields one string per character, so each_line[0]
				// is the line's first character.
				String [] each_line = selex_line.split("");				
				if (!each_line[0].equals("#")){
					for(int i = 0; i < each_line.length; i++){
						if (each_line[i].equals("-")){
							empty_base_count += 1;
						}
					}
				}
				else {
					strain_line_count += 1;
				}
				selex_line = br_selex_file.readLine();
			}
			// Integer division, e.g. 30 dashes over 3 '#' lines gives 10. A selex file with no '#'
			// line divides by zero, and the catch below prints the trace with nothing further
			// written.
			int base_before_ref = empty_base_count/strain_line_count;
			br_selex_file.close();
			
			String line = br_seq_file.readLine();
			int line_count = 1;
			while(line != null){
				
				String [] odd_line = line.split(" "); 
				String [] even_line = line.split(""); 
				
				// The strain file alternates lines: odd ones, counting from 1, end with the
				// frequency as their last space-separated token, and even ones hold the sequence.
				if (line_count % 2 == 1){
					strain_frequency.add(odd_line[odd_line.length-1]);
				}
				else if (line_count%2 == 0){
					// The last base_before_ref characters of a sequence are not compared, which
					// keeps i plus the offset inside the reference when both have the same length.
					for(int i = 0; i < even_line.length-base_before_ref;i++){					
						if (even_line[i].equals(reference_list.get(i+base_before_ref))){
							bw_file.write("0");
						}
						else if (even_line[i].equals("*")){
							bw_file.write("*");
						}
						else if (even_line[i].equals("*")==false && !even_line[i].equals(reference_list.get(i+base_before_ref))){
							bw_file.write("1");
							variant_position.add(i);
						}
					}
					bw_file.write("\n");
				}
						
				line = br_seq_file.readLine();
				line_count += 1;
			}
			br_seq_file.close();
			bw_file.close();
						
			// line_count ends one past the number of lines read, so 6 lines give (7 - 1) / 2 = 3
			// haplotypes.
			int num_of_hap = (line_count -1)/2;
			ArrayList<Integer> variant_position_list = new ArrayList<Integer>(variant_position);
			Collections.sort(variant_position_list);
			
			final_output_file(strain_frequency, variant_position_list, first_output_file, final_output_file, num_of_hap,base_before_ref);
		}
		catch(Exception e){
			e.printStackTrace();
		}	
	}
	
	public static void final_output_file(ArrayList<String> strain_frequency, ArrayList<Integer> variant_position_list, String first_output_file,
			String final_output_file, int num_of_hap, int base_before_ref){
		
		try(BufferedReader br_file = new BufferedReader(new FileReader(first_output_file))){
		
			// Rows are variant sites and columns are haplotypes, in the order of the first
			// output's lines.
			String [][] variant_in_hap = new String[variant_position_list.size()][num_of_hap];
			
			int line_count = 0;
			String line = br_file.readLine();
			while (line != null){
				String [] each_position = line.split("");
				for(int i = 0; i < variant_position_list.size(); i++){
					if (each_position[variant_position_list.get(i)].equals("1")){
						variant_in_hap[i][line_count] = "1";
					}
					else if (each_position[variant_position_list.get(i)].equals("0")){
						variant_in_hap[i][line_count] = "0";
					}
					else{
						variant_in_hap[i][line_count] = "*";
					}
					
				}
				line = br_file.readLine();
				line_count += 1;
			}
			
			BufferedWriter bw_file = new BufferedWriter (new FileWriter(final_output_file));	
			
			bw_file.write("Hap_ID	");
			for(int i = 0; i < num_of_hap-1;i++){
				bw_file.write(String.valueOf(i)+"	");
			}
			bw_file.write(String.valueOf(num_of_hap-1)+"\n");
			bw_file.write("freq	");
			for(int i = 0; i <strain_frequency.size()-1;i++){
				bw_file.write(strain_frequency.get(i)+"	");
			}
			bw_file.write(strain_frequency.get(strain_frequency.size()-1)+"\n");

			for(int i = 0; i < variant_position_list.size(); i++){
				
				// Each site row opens with a label built from the shifted position, e.g. index 5
				// with base_before_ref 3 gives 0;8;8;0:1.
				bw_file.write("0"+";"+Integer.toString(variant_position_list.get(i)+base_before_ref)+";"+Integer.toString(variant_position_list.get(i)+base_before_ref)+";"+"0:1"+"	");
				
				for(int j = 0; j < num_of_hap-1; j++){
					bw_file.write(variant_in_hap[i][j]+"	");
				}
				bw_file.write(variant_in_hap[i][num_of_hap-1]+"\n");
				
			}
			
			br_file.close();
			bw_file.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		
	}
	
	
	/**
	 * Collects the reference as single-character strings, skipping the first line and joining all
	 * later lines end to end. The size is printed, and on a read error the list built so far is
	 * returned.
	 */
	public static ArrayList<String> ref_file_to_list(String reference_file){
		
		ArrayList<String> reference_list = new ArrayList<String>();
				
		try(BufferedReader br_file = new BufferedReader(new FileReader(reference_file))){
			
			String line = br_file.readLine();
			line = br_file.readLine();
			while (line != null){
				
				String [] read_line = line.split("");
				
				for(int i = 0; i < read_line.length; i++){
					reference_list.add(read_line[i]);
				}
				line = br_file.readLine();
			}
			br_file.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		System.out.println(reference_list.size());
		return reference_list;
	}
}
