/*
 * Writes every 0/1 haplotype over num_loci loci to a file named after the argument. The file
 * starts with the count on its own line, followed by one haplotype per line with values separated
 * by spaces. For example, num_loci 2 gives 4, then 0 0, 0 1, 1 0 and 1 1. The lists grow one locus
 * per round: 0 and 1 are appended to copies of each list, and only the longer lists are kept.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;

public class haplo_file {

	public static void main(String[] args) {
		
		// args[0] serves as both the file suffix and the locus count, so a non-numeric argument
		// throws NumberFormatException before anything is written.
		String output_haplofile = "haplo_file_n_"+args[0];
		int num_loci = Integer.parseInt(args[0]);
		final_haplo_file(output_haplofile, num_loci);
	}
	
	public static void final_haplo_file(String output_haplofile, int num_loci){
		try{

			ArrayList<ArrayList<Integer>> haplotype_listlist = new ArrayList<ArrayList<Integer>>();

			ArrayList<Integer> each_haplotype_add_0 = new ArrayList<Integer>();
			ArrayList<Integer> each_haplotype_add_1 = new ArrayList<Integer>();
			
			each_haplotype_add_0.add(0);
			each_haplotype_add_1.add(1);

			
			haplotype_listlist.add(each_haplotype_add_0);
			haplotype_listlist.add(each_haplotype_add_1);

			
			// With num_loci of 1 or less no round runs, and only [0] and [1] are written.
			for (int i = 1; i < num_loci; i++){
				
				int a = 1;
				for (int q = 0; q < i; q++){
					a = a * 2;
				}
				for(int j = 0; j<a; j++){
					
					ArrayList<Integer> each_haplotype_add_zero = new ArrayList<Integer>();
					ArrayList<Integer> each_haplotype_add_one = new ArrayList<Integer>();
					
					// The copies are made element by element, so appending to the new lists leaves
					// this source list unchanged.
					each_haplotype_add_0 = haplotype_listlist.get(j);
					for(int m = 0; m < each_haplotype_add_0.size(); m++){
						
						each_haplotype_add_zero.add(each_haplotype_add_0.get(m));
						each_haplotype_add_one.add(each_haplotype_add_0.get(m));
					}
					
					each_haplotype_add_zero.add(0);
					each_haplotype_add_one.add(1);
					
					haplotype_listlist.add(each_haplotype_add_zero);
					haplotype_listlist.add(each_haplotype_add_one);
					
				}
				
				ArrayList<ArrayList<Integer>> haplotype_listlist_copy = new ArrayList<ArrayList<Integer>>();
				for (int n = 0; n < haplotype_listlist.size(); n++){
					if(haplotype_listlist.get(n).size()>i){
						haplotype_listlist_copy.add(haplotype_listlist.get(n));
					}
				}
				haplotype_listlist = haplotype_listlist_copy;
			}
			System.out.println(haplotype_listlist);
			System.out.println(haplotype_listlist.size());
			
	
			BufferedWriter bw_file = new BufferedWriter (new FileWriter(output_haplofile));	
			bw_file.write(haplotype_listlist.size()+"\n");
					
			for (int m = 0; m < haplotype_listlist.size(); m++){
				
				for (int n = 0; n < haplotype_listlist.get(m).size()-1; n++){
					bw_file.write(haplotype_listlist.get(m).get(n)+" ");
				}
				bw_file.write(haplotype_listlist.get(m).get(haplotype_listlist.get(m).size()-1)+"\n");
			}
			bw_file.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

}
