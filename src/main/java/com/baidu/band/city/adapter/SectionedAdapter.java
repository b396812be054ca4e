/*
 * Feeds a pinned-section list from a Sections object that holds one flat list of nodes. In browse
 * mode, root nodes are section headers, and each non-root node belongs to the root whose title
 * equals its parentTitle. In search mode, the whole list forms a single section under a fixed
 * header. Every section and item lookup rescans the flat list, so positions follow the order that
 * sortTree leaves. Views are inflated once and reused through convertView.
 */
package com.baidu.band.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.view.PinnedSectionAdapter;
import com.baidu.band.common.view.SlideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SectionedAdapter extends PinnedSectionAdapter{

	private Sections sections;

	public SectionedAdapter(Sections sections) {
		this.sections = sections;
	}

	@Override
	public Object getItemAt(int section, int position) {
		return null;
	}


	@Override
	public long getItemIdAt(int section, int position) {
		return 0;
	}

	@Override
	public int getSectionCount() {
		// Null sections gives an empty list, and search mode is always one section even when it
		// has no results.
		return sections!=null?(sections.isSearch?1:sections.getRootNodesSize()):0;
	}

	@Override
	public int getItemCount(int section) {
		int size = 0;
        if(sections != null) {
            if(sections.isSearch){
                size = sections.tree.size();
            }
            else {
                // Root nodes are collected anew on each call, and section must be below their
                // count or get throws.
                String rootTitle = sections.getRootNodes().get(section).title;
                size = sections.getChildNodesSize(rootTitle);
            }
        }
		return size;
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		LinearLayout layout;
		if( convertView == null )
		{
			LayoutInflater inflator = (LayoutInflater) parent.getContext()
					.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
			layout = (LinearLayout) inflator.inflate(R.layout.sectioned_list_item_layout, null);

		}
		else {
			layout = (LinearLayout) convertView;
		}
        Node itemNode;
        if(sections.isSearch){
            itemNode = sections.tree.get(position);
        }
		else {
            itemNode = sections.getChildNode(section, position);
        }
		TextView text = (TextView) layout.findViewById(R.id.sectioned_list_item);
		text.setText(itemNode.title);
		// The tag lets code that holds the row view get the node back.
		layout.setTag( itemNode );
		return layout ;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		LinearLayout layout;
		if( convertView == null )
		{
			LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
			layout = (LinearLayout) inflator.inflate(R.layout.sectioned_list_header_layout, null);
		}
		else {
			layout = (LinearLayout) convertView;
		}
        if(sections.isSearch){
            TextView text = (TextView) layout.findViewById(R.id.sectioned_list_header);
            text.setText("搜索结果");
        }
        else {
            Node header = sections.getRootNode(section);
            TextView text = (TextView) layout.findViewById(R.id.sectioned_list_header);
            text.setText(header.title);
        }
		return layout;
	}



	/**
	 * Nodes are ordered by letter alone, so letter must be non-null on every node being sorted.
	 * Within one letter, order comes from insertion order.
	 */
	public static class Node implements Comparable, Serializable {
		public String title;
		public String letter;
		public long position;
		public boolean isRoot;
		public String parentTitle;
		public String pinyin;


		@Override
		public int compareTo(Object another) {
			Node anotherNode = (Node) another;
			return this.letter.compareTo(anotherNode.letter);
		}
	}

    public static class Sections implements Serializable {
		private static final long serialVersionUID = 3356411125642649103L;
		/**
		 * A flat list of roots and children: browse mode mixes both, and search mode holds only
		 * the matched city nodes.
		 */
		private List<Node> tree = new ArrayList<Node>();
        private boolean isSearch;

        public List<Node> getTree() {
            return tree;
        }

        public synchronized void clear() {
            tree.clear();
        }

        public synchronized void addAll(List<Node> nodes) {
            tree.addAll(nodes);
        }

        /**
         * In browse mode, one root per slide-bar letter is put at the front before sorting.
         * Collections.sort is stable, so a root such as B ends up ahead of every child with letter
         * B, and that makes it the header of that run.
         */
        public synchronized void sortTree() {
            if (!isSearch) {
                tree.addAll(0, getSlide());
            }
            Collections.sort(tree);
        }

        public void setSearch(boolean isSearch) {
            this.isSearch = isSearch;
        }

        private synchronized List<Node> getRootNodes() {
            List<Node> result = new ArrayList<Node>();
            if (tree != null && tree.size() > 0) {
                for (Node sectionInfo : tree) {
                    if (sectionInfo.isRoot) {
                        result.add(sectionInfo);
                    }
                }
            }
            return result;
        }

        private synchronized Node getRootNode(int section) {
            Node rootNode = null;
            List<Node> rootNodes = getRootNodes();
            if (rootNodes != null) {
            	rootNode = rootNodes.get(section);
            }
            return rootNode;
        }
        
        private synchronized List<Node> getChildNodes(String rootTitle) {
            List<Node> result = new ArrayList<Node>();
            if (tree != null && tree.size() > 0) {
                for (Node sectionInfo : tree) {
                    // A non-root node with a null parentTitle would throw here, so every child
                    // must carry the title of its root.
                    if (!sectionInfo.isRoot && sectionInfo.parentTitle.equals(rootTitle)) {
                        result.add(sectionInfo);
                    }
                }
            }
            return result;
        }

        /**
         * Gives null when position is at or past the number of children in that section.
         */
        private synchronized Node getChildNode(int section, int position) {
            Node tmp = null;
            Node rootNode = getRootNode(section);
            if (rootNode != null) {
                List<Node> childNodes = getChildNodes(rootNode.title);
                if (childNodes != null && childNodes.size() > position) {
                    tmp = childNodes.get(position);
                }
            }
            return tmp;
        }


        private synchronized int getRootNodesSize() {
			int size = 0;
			List<Node> rootNodes = getRootNodes();
			if (rootNodes != null) {
				size = rootNodes.size();
			}
			return size;
		}

        private synchronized int getChildNodesSize(String rootTitle) {
            int size = 0;
            List<Node> childNodes = getChildNodes(rootTitle);
            if (childNodes != null) {
                size = childNodes.size();
            }
            return size;
        }

        /**
         * Returns the position in the flat list of the first node with that title. When nothing
         * matches it returns 0, the same value as a match on the first node.
         */
        public synchronized int getIndex(String title) {
			if (tree != null && tree.size() > 0) {
				for (int i = 0; i < tree.size(); i++) {
					if (tree.get(i).title.equals(title)) {
						return i;
					}
				}
			}
			return 0;
		}

        /**
         * Index 0 of SlideBar.letters is skipped, and each remaining entry becomes a root whose
         * title and letter are that entry.
         */
        private List<Node> getSlide() {
            List<Node> slides = new ArrayList<Node>();
            for (int i=1;i<SlideBar.letters.length;i++) {
                Node sectionInfo = new Node();
                sectionInfo.title = SlideBar.letters[i];
                sectionInfo.letter = SlideBar.letters[i];
                sectionInfo.isRoot = true;
                slides.add(sectionInfo);
            }
            return slides;
        }
	}
}
