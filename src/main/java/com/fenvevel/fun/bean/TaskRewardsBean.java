/*
 * Describes tasks and rewards in nested levels: a code and message, then data with one
 * daily_rewords block and a list of task groups. The daily block has a days_index, a
 * next_reward_points value, a desc and a list of daily_reward amounts; each task group has a
 * group_name and a list of items. Values move through setters and getters unchanged, and every
 * list comes back by reference.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class TaskRewardsBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DailyRewordsBean daily_rewords;
        /**
         * Each group holds its own list of items, so reading one task goes two lists deep; null
         * until set.
         */
        private List<TasksBean> tasks;

        public DailyRewordsBean getDaily_rewords() {
            return daily_rewords;
        }

        public void setDaily_rewords(DailyRewordsBean daily_rewords) {
            this.daily_rewords = daily_rewords;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<TasksBean> tasks) {
            this.tasks = tasks;
        }

        public static class DailyRewordsBean {
            /**
             * Nothing ties this int to the size of daily_reward, so a caller using it as an index
             * into that list must check bounds first.
             */
            private int days_index;
            /**
             * Stored apart from the amounts in daily_reward; nothing here keeps the two in
             * agreement.
             */
            private int next_reward_points;
            private String desc;
            private List<DailyRewardBean> daily_reward;

            public int getDays_index() {
                return days_index;
            }

            public void setDays_index(int days_index) {
                this.days_index = days_index;
            }

            public int getNext_reward_points() {
                return next_reward_points;
            }

            public void setNext_reward_points(int next_reward_points) {
                this.next_reward_points = next_reward_points;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<DailyRewardBean> getDaily_reward() {
                return daily_reward;
            }

            public void setDaily_reward(List<DailyRewardBean> daily_reward) {
                this.daily_reward = daily_reward;
            }

            /**
             * Each entry holds only an int amount, 0 when unset, with no index or label, so its
             * order in the list is all that sets it apart.
             */
            public static class DailyRewardBean {
                private int amount;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }
            }
        }

        public static class TasksBean {
            private String group_name;
            /**
             * Null until set and returned by reference.
             */
            private List<ItemsBean> items;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One task: a description, an int reward score, an int task_type and two independent
             * flags.
             */
            public static class ItemsBean {
                private String task_desc;
                private int task_reward_score;
                /**
                 * A bare int; what its values mean is not defined in this class.
                 */
                private int task_type;
                /**
                 * Both flags are primitive booleans, false when unset, and nothing here stops
                 * is_rewarded from being true while is_complete is false.
                 */
                private boolean is_complete;
                private boolean is_rewarded;

                public String getTask_desc() {
                    return task_desc;
                }

                public void setTask_desc(String task_desc) {
                    this.task_desc = task_desc;
                }

                public int getTask_reward_score() {
                    return task_reward_score;
                }

                public void setTask_reward_score(int task_reward_score) {
                    this.task_reward_score = task_reward_score;
                }

                public int getTask_type() {
                    return task_type;
                }

                public void setTask_type(int task_type) {
                    this.task_type = task_type;
                }

                public boolean isIs_complete() {
                    return is_complete;
                }

                public void setIs_complete(boolean is_complete) {
                    this.is_complete = is_complete;
                }

                public boolean isIs_rewarded() {
                    return is_rewarded;
                }

                public void setIs_rewarded(boolean is_rewarded) {
                    this.is_rewarded = is_rewarded;
                }
            }
        }
    }
}
