/*
 * Reads a tab-separated table, skipping its title line and its first column, and writes it
 * transposed. Each output line stands for one remaining input column: the fixed pool size 100,
 * then that column's value from every row, scaled by 100 and truncated to a whole number. All rows
 * are held in memory before any output is written, and any failure only prints a stack trace.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.util.ArrayList;

public class Hippo_datafile_transfer {

	public static void main(String[] args) {
		
		String folder = "C:\\Users\\researcher\\Desktop\\HIV project\\Hippo\\";
		if (args.length > 0){
			folder = args[0]+File.separator;
		}
		String input_datafile = folder+"9_vars.intra_freq.txt";
		String output_datafile = folder+"9_vars.intra_freq_datafile";	
		transfer_datafile(input_datafile, output_datafile);
	}
	
	public static void transfer_datafile(String input_datafile, String output_datafile){
		try(BufferedReader br_file = new BufferedReader (new FileReader(input_datafile));
			BufferedWriter bw_file = new BufferedWriter (new FileWriter(output_datafile))){
			
			ArrayList<ArrayList<String>> loci_reads_listlist = new ArrayList<ArrayList<String>>();
			
			// Written unchanged as the first number of every output line.
			int poolsize = 100;
			String line = br_file.readLine();//read first line (title)  
			line = br_file.readLine();
			while(line != null){
				String [] each_position = line.split("	");
				ArrayList<String> loci_reads_row = new ArrayList<String>();
				// Starts at 1 so the first column of each row is left out.
				for(int i = 1; i < each_position.length; i++){
					loci_reads_row.add(each_position[i]);
				}
				loci_reads_listlist.add(loci_reads_row);
				line = br_file.readLine();
			}
			br_file.close();
			double each_loci = 0.0;
			int each_loci_int = 0;
			// Row 0 sets how many lines are written, so a later row with fewer columns throws
			// IndexOutOfBoundsException. A file with only a title fails here on get(0).
			for(int i = 0; i < loci_reads_listlist.get(0).size(); i++){
				each_loci = 0.0;
				each_loci_int = 0;
				
				bw_file.write(String.valueOf(poolsize)+" ");
				
				// Stops one row short so the last row's value ends the line with a newline instead
				// of a space.
				for(int j = 0; j< loci_reads_listlist.size()-1; j++){
					// Frequencies are scaled by 100 in decimal, then truncated, so 0.257 becomes 25 and 0.29 becomes 29.
					each_loci = new BigDecimal(loci_reads_listlist.get(j).get(i).trim()).movePointRight(2).doubleValue();
					// The cast truncates toward zero. Because the shift was done in decimal, 0.29
					// is exactly 29.0 here, while 0.29 * 100 in double arithmetic falls just under
					// 29 and would truncate to 28.
					each_loci_int = (int)each_loci;
					
					bw_file.write(String.valueOf(each_loci_int)+" ");
				}
				each_loci = new BigDecimal(loci_reads_listlist.get(loci_reads_listlist.size()-1).get(i).trim()).movePointRight(2).doubleValue();
				each_loci_int = (int)each_loci;
			
				bw_file.write(String.valueOf(each_loci_int)+"\n");
			}
			
			bw_file.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}	
	}

}
